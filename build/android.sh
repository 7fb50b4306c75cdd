#!/usr/bin/env bash
# Android part of the Maven build (called by exec-maven-plugin in generate-sources):
# puts the classes of the AARs that maven-dependency-plugin copied to <build>/aars on the class path
# (unpacked into <build>/classes), compiles src/main/AndroidManifest.xml and src/main/res together with
# the AARs' res by Debian's aapt into R.java (the app's and each library's) and the resource package that
# Robolectric loads, and writes Robolectric's test_config.properties.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$top/target}
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || { echo "android.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }

rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res_args=(-S "$top/src/main/res")
packages=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o -DD "$dir/classes.jar" -d "$out/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o -DD "$jar" -d "$out/classes"; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # androidx.cardview keeps the R checked in under src/main/java
  [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # forms that only aapt2 takes, rewritten for aapt
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g; s#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^co\.dormerex\.ebike$' | paste -sd: -)
assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$extra"
{
  echo "android_merged_manifest=$top/src/main/AndroidManifest.xml"
  echo "android_merged_assets=$top/src/main/assets"
  echo "android_resource_apk=$out/resources.ap_"
  echo "android_custom_package=co.dormerex.ebike"
} > "$out/test-classes/com/android/tools/test_config.properties"
