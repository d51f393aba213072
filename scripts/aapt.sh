#!/usr/bin/env bash
# Unpacks each AAR that the pom copied to target/aar (classes.jar into target/aar-classes), then compiles
# src/main/res with the AARs' res/ into R.java for the app's and every imported R package, and packs
# the resource APK that Robolectric's binary resource mode loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
out=$target/generated-sources/r
config=$target/generated-test-resources/com/android/tools
rm -rf "$out" && mkdir -p "$out" "$config" "$target/aar-classes"
res=() packages=()
for aar in "$target"/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -q -o "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/aar-classes"
  if [ -d "$dir/res" ]; then
    # aapt (v1) knows neither <id name=…/>, a format on a framework attr, nor an id used before
    # its @+id: write them its way
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res+=(-S "$dir/res")
  fi
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
done
packages+=($(grep -rhoE '^import [a-zA-Z0-9_.]+\.R;?$' src/main/java stubs | sed -e 's/^import //' -e 's/\.R;\?$//' | sort -u))
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$PWD/src/main/assets
PROPS
