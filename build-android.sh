#!/bin/bash
# Run by Maven before compiling: puts the classes of the AARs that Maven copied on the class paths, and has
# Debian's aapt make R for the app and each library and the resources file that Robolectric reads.
set -e
cd "$(dirname "$0")/target"
rm -rf aar gen && mkdir -p aar gen test-classes/com/android/tools
res=() pkgs=
for a in aars-test/*.aar; do
  n=$(basename "$a" .aar) && d=aar/$n && to=test-classes
  unzip -qo "$a" -d $d
  [ -f aars/$n.aar ] && to=classes
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $to
  if [ -d $d/res ]; then
    find $d/res -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S $d/res)
  fi
  pkgs+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml):
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_ --extra-packages "${pkgs%:}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=make.money.cash.app.walo\n' \
  "$(cd .. && pwd)/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
