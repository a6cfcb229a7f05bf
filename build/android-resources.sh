#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml). Unpacks the AARs that Maven copied to <out>/aars,
# puts their classes into <out>/classes, runs Debian's aapt over the app's and the AARs' resources
# (R.java for the app and each library package, and the resource APK), and writes the config that
# tells Robolectric where the manifest and the resources are.
set -euo pipefail
out=$1
top=$(cd "$(dirname "$0")/.." && pwd)
un=$out/aar-unpacked
gen=$out/generated-sources/r
mkdir -p "$un" "$gen" "$out/classes" "$out/test-classes/com/android/tools"
res=()
pkgs=()
for a in "$out"/aars/*.aar; do
  d=$un/$(basename "$a" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out/classes" -x 'META-INF/*' 2>/dev/null || true
    done
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$gen" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.lorvavel.jointoffice
CONF
