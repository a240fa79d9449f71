#!/bin/sh
# Unpacks the support library's AARs that Maven copied to target/aar: their classes into
# target/classes, their resources beside them. Then aapt runs once over the app's and the AARs'
# resources, writing R for the app and each AAR's package, and target/resources.ap_ for Robolectric.
# With the argument "test", it only unpacks the classes of the test AARs in target/test-aar into
# target/test-classes.
set -e
if [ "$1" = test ]; then aars=target/test-aar classes=target/test-classes; else aars=target/aar classes=target/classes; fi
mkdir -p $classes target/generated-sources/r
res= pkgs=
for aar in $aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    unzip -q -o "$dir/classes.jar" -d $classes
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    pkgs="$pkgs${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
[ "$1" = test ] || aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" \
    -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
