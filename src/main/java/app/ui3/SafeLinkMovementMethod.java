/*
 * A link movement method for TextView that keeps exceptions thrown during link touch handling from
 * escaping, shared as one instance. lazyInstance wraps InstanceFactory, whose invoke creates a new
 * SafeLinkMovementMethod. Companion.getInstance reads that value through getLazyInstance, so
 * callers use Companion.getInstance() instead of a constructor.
 */
package app.ui3;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.reflect.KProperty;

import validation.DefaultConstructorMarker;
import validation.Intrinsics;
import app.reflect.Lambda;
import validation.Reflection;
import validation.PropertyReference1Impl;

import functional.Function0;

import app.annotations3.Lazy;
import app.annotations3.LazyKt;

public final class SafeLinkMovementMethod extends LinkMovementMethod {
   private static final Lazy lazyInstance = LazyKt.a(SafeLinkMovementMethod.InstanceFactory.INSTANCE);
   public static final SafeLinkMovementMethod.Companion Companion = new SafeLinkMovementMethod.Companion((DefaultConstructorMarker)null);

   public static final Lazy getLazyInstance() {
      return lazyInstance;
   }

   @Override
   public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
      Intrinsics.f(widget, "widget");
      Intrinsics.f(buffer, "buffer");
      Intrinsics.f(event, "event");

      // Exceptions from link handling are swallowed and the event counts as handled
      boolean handled;
      try {
         // When the superclass returns normally, its own handled flag is returned unchanged. Only
         // a thrown exception forces true.
         handled = super.onTouchEvent(widget, buffer, event);
      } catch (Exception ignored) {
         handled = true;
      }

      return handled;
   }

   public static final class Companion {
      static final KProperty<Object>[] $$delegatedProperties;

      /**
       * This constructor only delegates to the private no-argument one and ignores the marker
       * argument. It is used once, for the static Companion field.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      public final SafeLinkMovementMethod getInstance() {
         return (SafeLinkMovementMethod)SafeLinkMovementMethod.getLazyInstance().getValue();
      }

      static {
         // Builds a one-element array holding a property reference for Companion's "instance"
         // property.
         KProperty[] properties = new KProperty[]{(KProperty)Reflection.e(new PropertyReference1Impl(Reflection.b(SafeLinkMovementMethod.Companion.class), "instance", "getInstance()Lcom/mikepenz/aboutlibraries/util/MovementCheck;"))};
         $$delegatedProperties = properties;
      }
   }

   static final class InstanceFactory extends Lambda implements Function0<SafeLinkMovementMethod> {
      public static final SafeLinkMovementMethod.InstanceFactory INSTANCE = new SafeLinkMovementMethod.InstanceFactory();

      InstanceFactory() {
         super(0);
      }

      @Override
      public final SafeLinkMovementMethod invoke() {
         return new SafeLinkMovementMethod();
      }
   }
}
