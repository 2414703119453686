#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: classes.jar (and libs/*.jar) onto the class path
# (target/classes for the app's libraries, target/test-classes for the tests' ones), res/ and R.txt
# beside them for aapt; then aapt (v1) compiles the app's resources with the AARs' into target/resources.ap_,
# writes the libraries' R classes into target/generated-sources/r and the file that tells Robolectric
# where the compiled resources are (com/android/tools/test_config.properties on the test class path).
set -euo pipefail
target="$1"
aars="$target/aars"
out="$target/aar"
mkdir -p "$out" "$target/classes" "$target/test-classes"
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  dest="$target/classes"
  case "$name" in androidx.test.*) dest="$target/test-classes";; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF'
  done
done

# Resources. aapt v1 doesn't take two things that the libraries' (aapt2-built) res folders hold: the
# <id name=".."/> shorthand and a format on android: attributes inside declare-styleable; and it wants
# ids that a layout names before defining them written "@+id/". Nor does its framework (API 29) hold
# android:lStar (API 31), which androidx.core's ColorStateListItem names: there it becomes an attr of
# the library's own, android_lStar, so R keeps the field that the library reads (no XML sets it, as
# below API 31). A copy in target/res-libs is mended.
base="$(cd "$(dirname "$0")/.." && pwd)"
manifest="$base/src/main/AndroidManifest.xml"
app_package=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
libs="$target/res-libs"
gen="$target/generated-sources/r"
apk="$target/resources.ap_"
mkdir -p "$libs" "$gen" "$target/assets"
res_args=(-S "$base/src/main/res")
packages=()
for dir in "$out"/*/; do
  name=$(basename "$dir")
  case "$name" in androidx.test.*) continue;; esac
  if [ -d "$dir/res" ]; then
    if [ ! -f "$libs/$name.done" ] || [ "$dir/.done" -nt "$libs/$name.done" ]; then
      rm -rf "${libs:?}/$name"; cp -r "$dir/res" "$libs/$name"
      find "$libs/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
      find "$libs/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      # The support library (the sample app's) defines the attributes of its AndroidX successors
      # again, which aapt v1 can't take twice (the same enum attrs are "incompatible"): its copy
      # keeps the rest (resources AndroidX dropped), and the AndroidX definitions stand for both.
      case "$name" in com.android.support.*)
        find "$libs/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e '/<declare-styleable/,/<\/declare-styleable>/d' -e '/<attr [^>]*\/>/d' -e '/<attr [^>]*[^/]>/,/<\/attr>/d' {} +;;
      esac
      touch "$libs/$name.done"
    fi
    res_args+=(-S "$libs/$name")
  fi
  # Each library whose R.txt names resources gets its own R class (the project's copies stay out).
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
if [ ! -f "$apk" ] || [ -n "$(find "$0" "$manifest" "$base/src/main/res" "$libs" -newer "$apk" -print -quit)" ]; then
  rm -rf "$gen" "$apk"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay \
    -M "$manifest" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$gen" -F "$apk"
  # The app's own R classes stand in the source with their fixed numbers; public.xml pins them.
  rm -f "$gen/${app_package//.//}/R.java"
  find "$gen" -mindepth 1 -type d -empty -delete
fi
# The SDK sample app's own manifest (src/sample) over the same resources: a second resource table,
# with the same ids, that its start command and tests load (src/test/java/start/SampleAppRunner).
sample="$base/src/sample/AndroidManifest.xml"
sample_apk="$target/sample-resources.ap_"
# Its screens are the support library's (android.support.v7), whose layouts bear the same names as
# AndroidX's (abc_screen_simple, ...): in this table the support library's stand, taken from copies
# of the AndroidX AppCompat folders without them (layout ids are given by name, so every id stays the same).
if [ -f "$sample" ] && { [ ! -f "$sample_apk" ] || [ "$apk" -nt "$sample_apk" ] || [ "$sample" -nt "$sample_apk" ]; }; then
  pruned="$target/res-sample"
  rm -rf "$pruned"; mkdir -p "$pruned"
  sample_args=()
  for arg in "${res_args[@]}"; do
    name=$(basename -- "$arg")
    if [ "$arg" != -S ] && [ "${name#androidx.appcompat.}" != "$name" ]; then
      for support in "$libs"/com.android.support.*/; do
        for file in "$support"layout*/*.xml; do
          [ -f "$arg/${file#$support}" ] || continue
          [ -d "$pruned/$name" ] || cp -r "$arg" "$pruned/$name"
          rm -f "$pruned/$name/${file#$support}"
        done
      done
      [ -d "$pruned/$name" ] && arg="$pruned/$name"
    fi
    sample_args+=("$arg")
  done
  aapt package -f --auto-add-overlay -M "$sample" "${sample_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$sample_apk"
fi
assets="$base/src/main/assets"
[ -d "$assets" ] || assets="$target/assets"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_merged_assets=$assets
android_custom_package=$app_package
PROPS
exit 0
