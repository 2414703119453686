#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: classes.jar (and libs/*.jar) onto the class path
# (target/classes for the app's libraries, target/test-classes for the tests' ones), res/ and R.txt
# beside them for aapt.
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
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
  done
done
exit 0
