#!/bin/bash
# Builds the app's resources with Debian's aapt (v1): R classes for the app's packages and for each AAR's
# package (same ids), and the resource APK that Robolectric reads; the app's assets go to $2/assets together with the
# night skin pack (002_night's resources, packed as skins/night.skin). $1 = the unzipped AARs, $2 = target, $3 = framework-res.apk
set -e
A="$1"; T="$2"; F="$3"; M="$(dirname "$0")/src/main"
APP=com.pellavia.comm:com.pellavia.www.company.jll.news:com.pellavia.www.company.jll.mine:com.pellavia.www.company.jll.media:com.pellavia.www.company.jll.volunteer
RES=()
for d in "$A"/*/res; do [ -d "$d" ] && RES+=(-S "$d"); done
mkdir -p "$T/generated-sources/r"
N="$(dirname "$0")/../002_night/src/main"
rm -rf "$T/assets" && cp -r "$M/assets" "$T/assets" && mkdir -p "$T/assets/skins"
aapt package -f -M "$N/AndroidManifest.xml" -S "$N/res" -I "$F" -F "$T/assets/skins/night.skin"
aapt package -f -m --auto-add-overlay -M "$M/AndroidManifest.xml" -S "$M/res" "${RES[@]}" -A "$T/assets" \
  -I "$F" --extra-packages "$APP:$(paste -sd: "$A/packages.txt")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
