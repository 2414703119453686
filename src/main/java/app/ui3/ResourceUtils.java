/*
 * Context helpers that look up app resources by name at run time and fall back when a value is
 * absent. The boolean and string getters use the caller's value when it is non-null. Otherwise
 * they read a string resource through getStringByName, which turns a missing resource into an
 * empty string, and they then treat empty as null. The package-info and raw-resource lookups
 * return null or zero instead of failing.
 */
package app.ui3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceUtils {
   public static final Boolean getBooleanResource(android.content.Context $this$getBooleanResource, Boolean value, String resName) {
      Intrinsics.checkNotNullParameter($this$getBooleanResource, "<this>");
      Intrinsics.checkNotNullParameter(resName, "resName");
      if (value == null) {
         String resString = getStringByName($this$getBooleanResource, resName);
         boolean hasValue = false;
         if (resString.length() > 0) {
            hasValue = true;
         }

         if (hasValue) {
            try {
               // parseBoolean gives true only for "true" in any letter case, so a resource of
               // "TRUE" yields true and "yes" yields false. An empty or missing resource leaves
               // value null.
               value = Boolean.parseBoolean(resString);
            } catch (Exception ignored) {
            }
         }
      }

      return value;
   }

   public static final String getStringResource(android.content.Context $this$getStringResource, String value, String resName) {
      Intrinsics.checkNotNullParameter($this$getStringResource, "<this>");
      Intrinsics.checkNotNullParameter(resName, "resName");
      if (value == null) {
         value = getStringByName($this$getStringResource, resName);
         boolean isEmpty = false;
         if (value.length() <= 0) {
            isEmpty = true;
         }

         if (isEmpty) {
            value = null;
         }
      }

      return value;
   }

   public static final PackageInfo getPackageInfo2(Context $this$packageInfo) {
      Intrinsics.checkNotNullParameter($this$packageInfo, "<this>");
      PackageInfo info;
      try {
         PackageManager packageManager = $this$packageInfo.getPackageManager();
         String packageName = $this$packageInfo.getPackageName();
         // Any exception here, such as the package name not being found, makes the method return
         // null.
         info = packageManager.getPackageInfo(packageName, 0);
      } catch (Exception ignored) {
         info = null;
      }

      return info;
   }

   public static final int getRawResourceId(Context $this$rawResourceId, String resName) {
      Intrinsics.checkNotNullParameter($this$rawResourceId, "<this>");
      Intrinsics.checkNotNullParameter(resName, "aString");
      // getIdentifier returns 0 when no raw resource has that name, so callers must check for 0.
      return $this$rawResourceId.getResources().getIdentifier(resName, "raw", $this$rawResourceId.getPackageName());
   }

   public static final String getStringByName(Context $this$getStringByName, String resName) {
      Intrinsics.checkNotNullParameter($this$getStringByName, "<this>");
      Intrinsics.checkNotNullParameter(resName, "aString");
      int resId = $this$getStringByName.getResources().getIdentifier(resName, "string", $this$getStringByName.getPackageName());
      String result;
      // A zero id means no string resource of that name exists. The empty result lets callers tell
      // this apart without catching an exception.
      if (resId == 0) {
         result = "";
      } else {
         String text = $this$getStringByName.getString(resId);
         Intrinsics.checkNotNullExpressionValue(text, "{\n        getString(resId)\n    }");
         result = text;
      }

      return result;
   }
}
