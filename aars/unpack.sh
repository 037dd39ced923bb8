#!/bin/bash
# Unzips the AARs that copy-dependencies put in $1/aar-files: classes (and libs/*.jar) into $1/classes,
# res/ and AndroidManifest.xml into $1/aar/<name>/ for aapt. Rewrites the two AAPT2-era forms that
# Debian's aapt (v1) refuses. Writes $1/aar/packages.txt (one package a line).
set -e
T="$1"
rm -rf "$T/aar"; mkdir -p "$T/aar" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$T/classes" >/dev/null 2>&1 -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' || [ $? -eq 11 ]
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g'
  fi
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$T/aar/packages.txt"
done
# Support-library builds (refresh-layout-kernel) to AndroidX names
java "$(dirname "$0")/Jetify.java" "$T/classes"
