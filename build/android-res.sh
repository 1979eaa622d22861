#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), from the project's base directory.
# 1. unpacks every AAR that maven-dependency-plugin copied to target/aars, and puts its
#    classes.jar (and libs/*.jar) into target/classes, so javac and surefire see them;
# 2. runs aapt: R.java for the app package, for net.duohuo.core and for every AAR with an R.txt,
#    and the resource apk that Robolectric loads;
# 3. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
set -euo pipefail
APP_PKG=net.duohuo.magapp
EXTRA_PKGS=net.duohuo.core:com.umeng
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ] || ! command -v unzip >/dev/null; then
  echo "aapt, unzip or $FW missing: run build/setup.sh first" >&2; exit 1
fi
B=$(pwd); T=$B/target
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/robolectric" \
         "$T/generated-test-resources/robolectric/com/android/tools"
res=(-S src/main/res); pkgs=$EXTRA_PKGS
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; unzip -q -o "$a" -d "$d"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/robolectric/resources.ap_" --extra-packages "$pkgs"
# the app keeps its own net.duohuo.magapp.Manifest (the permissions it declares)
rm -f "$T/generated-sources/r/net/duohuo/magapp/Manifest.java"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/robolectric/resources.ap_" "$APP_PKG" \
  > "$T/generated-test-resources/robolectric/com/android/tools/test_config.properties"
rm -rf "$T/aars"   # copied afresh by each build: no stale AAR versions are unpacked next time
