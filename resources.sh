#!/bin/bash
# Builds the resource table: library classes into target/classes, R classes for the app and
# every library package, and target/app.ap_ for Robolectric. A resource error fails the build.
set -e -o pipefail
cd "$(dirname "$0")"; T=target
for a in $T/aars/*.aar; do d=$T/aar/$(basename $a .aar); rm -rf $d; mkdir -p $d; unzip -q -o $a -d $d; done
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/lstar/res/values
for j in $T/aar/*/classes.jar; do unzip -q -o "$j" -d $T/classes -x "META-INF/*"; done
# Kotlin finds the libraries' top-level functions (viewModels, addCallback, lifecycleScope...) through
# their module files: keep those of META-INF.
for j in $T/aar/*/classes.jar; do unzip -q -o "$j" "META-INF/*.kotlin_module" -d $T/classes 2>/dev/null || true; done
# Debian's aapt (v1) cannot read some newer AAR resource forms: rewrite them.
for f in $T/aar/*/res/values*/*.xml; do sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g; s#<attr format="dimension" name="(android:translation[XYZ])"/>#<attr name="\1"/>#g' "$f"; done
for f in $T/aar/*/res/layout*/*.xml; do sed -i -E 's#"@id/#"@+id/#g' "$f"; done
rm -rf $T/aar/*/res/*-v3[0-9]
# android:lStar (0x01010647) is newer than Debian's framework-res.apk: a one-attribute shim.
echo '<manifest package="android"/>' > $T/lstar/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $T/lstar/res/values/attrs.xml
aapt package -f -x -M $T/lstar/AndroidManifest.xml -S $T/lstar/res -F $T/lstar.apk
S=(); A=(); P=(melvorio.photoeditor.cartoon); [ -d src/main/assets ] && A=(-A src/main/assets)
for d in $T/aar/*; do [ -d $d/res ] && S+=(-S $d/res) && P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  "${A[@]}" -I /usr/share/android-framework-res/framework-res.apk -I $T/lstar.apk \
  -J $T/generated-sources/r --extra-packages $(IFS=:; echo "${P[*]}") -F $T/app.ap_ 2>&1 | { grep -v 'ResourceType W' || true; }
test -f $T/app.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=melvorio.photoeditor.cartoon.cartoonphotoeditor
P
