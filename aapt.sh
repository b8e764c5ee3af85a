#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that Maven copied to target/aar, puts their classes
# in target/classes, and packages the app's and the libraries' resources with Debian's aapt into the
# R classes (target/r) and target/app.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
shopt -s nullglob
t=target
mkdir -p $t/r $t/classes/com/android/tools
res=() packages=()
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$jar" -d $t/classes; done
  [ -d "$d/res" ] || continue
  # Three rewrites that Debian's aapt needs to read these libraries' resources.
  find "$d"/res -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name=#<item type="id" name=#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$d"/res -path '*/layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
  res+=(-S "$d/res")
  packages+=("$(grep -m1 -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/r -F $t/app.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.lgzkmxy.fjdc\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/app.ap_" > $t/classes/com/android/tools/test_config.properties
