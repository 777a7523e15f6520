#!/usr/bin/env bash
# Puts the classes of the AAR dependencies on the class path and builds R and the resource package.
# Argument: the build directory (default target).
set -euo pipefail
T=$(realpath -m "${1:-target}")
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/res-compiled $T/generated-sources/r
libs=()
for f in $T/aar/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "../$n.aar")
    # Kotlin needs the .kotlin_module files to see the libraries' top-level functions.
    [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "$d/classes.jar" -x 'META-INF/*' && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true; })
    if [ -d "$d/res" ]; then
      rm -rf "$T/res-src/$n"; mkdir -p "$T/res-src"; cp -r "$d/res" "$T/res-src/$n"
      # android:lStar (API 31) is unknown to the API 29 framework-res that aapt2 links against; a local
      # attr of the same field name keeps R.styleable.ColorStateListItem_android_lStar for androidx.core.
      find "$T/res-src/$n" -name '*.xml' -exec sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' {} +
      aapt2 compile --dir "$T/res-src/$n" -o "$T/res-compiled/$n.zip"
    fi
    touch "$d/.unpacked"
  fi
  if [ -d "$d/res" ]; then
    libs+=(-R "$T/res-compiled/$n.zip")
    pkgs="${pkgs:-}${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
# Test-only AARs (androidx.test:monitor): their classes go to the test class path.
for f in $T/aar-test/*.aar; do
  [ -f "$f" ] || continue
  tmp=$(mktemp -d); unzip -qo "$f" classes.jar -d "$tmp" && (cd $T/test-classes && unzip -qo "$tmp/classes.jar" -x 'META-INF/*'); rm -rf "$tmp"
done
rm -rf $T/res-compiled/app.zip; aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip
aapt2 link -o $T/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml --java $T/generated-sources/r \
  --custom-package com.quabetec.misator --extra-packages "$pkgs" --auto-add-overlay --stable-ids src/main/res-ids.txt \
  "${libs[@]}" $T/res-compiled/app.zip
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.quabetec.misator
PROPS
