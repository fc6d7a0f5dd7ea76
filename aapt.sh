#!/usr/bin/env bash
# Run by Maven before compiling. Unpacks the AARs that copy-dependencies left in target/aar and
# target/aar-test: their classes go where javac and surefire see them, the libraries' res/ go with
# the app's to Debian's aapt, which writes R.java for every package and target/app.apk, the
# resources that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar-x
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=() packages=()
for aar in $t/aar/*.aar $t/aar-test/*.aar; do
    [ -f "$aar" ] || continue
    d=$t/aar-x/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    case "$aar" in
        $t/aar-test/*) [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/test-classes ;;
        *)
            [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
            [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
            ;;
    esac
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J $t/generated-sources/r -F $t/app.apk
