#!/usr/bin/env bash
# Runs in Maven's initialize phase (pom.xml): unpacks the AARs onto the class path, makes R with
# aapt and stages the sources that are in the build (src/main/java less build/excluded-sources.txt,
# plus stubs/java).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar-unpacked $T/generated-sources/r

# 1. AARs: classes.jar and libs/*.jar into target/classes; res/ kept for aapt.
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  stamp=$T/classes/META-INF/aar-stamps/$name
  if [ ! -f "$stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
    done
    # aapt v1 does not read aapt2's <id name=.../> form.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' {} +
      # ... nor a forward @id/ reference in a layout ...
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      # ... nor an attribute listed twice in one declare-styleable, nor a format on an android: attribute.
      python3 build/dedupe_styleables.py "$dir/res"
    fi
    mkdir -p "$(dirname "$stamp")"; touch "$stamp"
  fi
done

# 2. R for the app's five packages and every AAR that has resources.
resdirs=(); packages=(com.tellalin.corporation.hypno com.tellalin.corporation.boselegal com.tellalin.bosesleep.sleepplan com.tellalin.bosesleep.common)
resdirs+=(-S src/main/res)
for dir in $T/aar-unpacked/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
# Assets: the app's and every AAR's (e.g. threetenabp's time-zone data), merged as the Android build does.
rm -rf $T/merged-assets; mkdir -p $T/merged-assets
[ -d src/main/assets ] && cp -r src/main/assets/. $T/merged-assets/
for dir in $T/aar-unpacked/*/; do [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/merged-assets/; done
assets=(-A $T/merged-assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${resdirs[@]}" "${assets[@]}" \
  -I $FRAMEWORK --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_ >$T/aapt.log 2>&1 \
  || { cat $T/aapt.log; exit 1; }

# BuildConfig, as the Android build makes it.
mkdir -p $T/generated-sources/r/com/tellalin/corporation/bosesleep
cat > $T/generated-sources/r/com/tellalin/corporation/bosesleep/BuildConfig.java <<JAVA
package com.tellalin.corporation.bosesleep;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tellalin.corporation.bosesleep";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 386;
  public static final String VERSION_NAME = "3.0.11";
}
JAVA

# 3. Robolectric reads the binary resources through this file on the test class path.
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.tellalin.corporation.bosesleep
PROPS

# 4. The project's own classes are compiled afresh each time (no stale class of a file now left out).
rm -rf $T/classes/com/tellalin $T/classes/com/zalmemex

# 5. Staged sources: each line of build/excluded-sources.txt is a path (or glob) under src/main/java.
rm -rf $T/staged-src
cp -a src/main/java $T/staged-src
( cd $T/staged-src
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' ../../build/excluded-sources.txt | while read -r path; do
    rm -rf -- $path
  done )
if [ -d stubs/java ]; then cp -a stubs/java/. $T/staged-src/; fi
