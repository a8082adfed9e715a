#!/usr/bin/env bash
# Links the app's resources with the libraries' through Debian's aapt2: makes R for the app and every library,
# the resource package, and the test_config.properties that Robolectric reads.
set -euo pipefail
top=$1 aars=$2 out=$3
framework=/usr/share/android-framework-res/framework-res.apk
compiled=$out/res-compiled
rm -rf "$compiled" "$out/generated-sources/r"
mkdir -p "$compiled" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
libs=() packages=()
for dir in "$aars"/*/; do
    name=$(basename "$dir")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"//')
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$compiled/$name.zip"
        libs+=(-R "$compiled/$name.zip")
    fi
done
aapt2 compile --dir "$top/src/main/res" -o "$compiled/app.zip"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt2 link -I "$framework" --manifest "$top/src/main/AndroidManifest.xml" "${libs[@]}" -R "$compiled/app.zip" \
    --auto-add-overlay --java "$out/generated-sources/r" --extra-packages "$extra" -o "$out/resources.ap_"
assets=""
[ -d "$top/src/main/assets" ] && assets="android_merged_assets=$top/src/main/assets"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.zalvifen.hubhub
$assets
PROPS
