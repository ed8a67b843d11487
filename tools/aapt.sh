#!/usr/bin/env bash
# Build step run by Maven in generate-sources (exec-maven-plugin).
# Unpacks the AARs and the pull-to-refresh apklib that maven-dependency-plugin copied into target/aar,
# puts the AARs' classes into target/classes, and runs Debian's aapt once for the app and every library
# with resources: R for each package goes to target/generated-sources/r, and the packaged resources to
# target/appeal.ap_, the file Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
# Robolectric's own AARs (target/test-aar) only give their classes, to target/test-aar/classes (surefire adds it).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
A=$T/aar
GEN=$T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $GEN
res=()
pkgs=()
for f in $A/*.aar; do
    d=${f%.aar}
    rm -rf "$d"
    mkdir -p "$d"
    unzip -qqo "$f" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        # exit code 11: the jar holds nothing outside META-INF (support-v4 is such an umbrella)
        [ -f "$jar" ] && { unzip -qqo "$jar" -d $T/classes -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p $T/test-aar/classes
for f in $T/test-aar/*.aar; do
    unzip -qqo -p "$f" classes.jar > $T/test-aar/classes.jar
    unzip -qqo $T/test-aar/classes.jar -d $T/test-aar/classes -x 'META-INF/*' || [ $? -eq 11 ]
done
p=$A/pulltorefresh
rm -rf $p
mkdir -p $p
unzip -qqo $A/com.github.chrisbanes.pulltorefresh.library.apklib -d $p
res+=(-S $p/res)
pkgs+=(com.handmark.pulltorefresh.library)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $GEN -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$extra" -I $FW -F $T/appeal.ap_
