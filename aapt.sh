#!/bin/bash
# Build step run by exec-maven-plugin in generate-sources: unzips each AAR that copy-dependencies put in
# target/aars, adds its classes.jar to target/classes, runs Debian's aapt over the app's res and every
# AAR's res (R for the app, every library and every code package that imports an R), and tells
# Robolectric where the manifest and the compiled resources are.
set -e
# Code packages that import an R of their own.
CODE=com.dranemex.module.waller:com.dranemex.module.picrepair:com.dranemex.module.vip:com.agg.adlibrary
T=target; mkdir -p $T/classes $T/generated-sources/r
S=""; P=""
for a in $T/aars/*.aar; do d=${a%.aar}; rm -rf $d; mkdir -p $d; unzip -q -o $a -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes
  if [ -d $d/res ]; then S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; fi
done
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S $A \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages $CODE$P
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.lemon.photomaster
EOT
