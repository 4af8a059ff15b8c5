#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources) as: bash build-res.sh <project.build.directory>
# 1. unpacks every AAR that maven-dependency-plugin copied to $T/aar: classes.jar (+ libs/*.jar) into $T/classes
#    (so they are on both the compile and the test class path), res/ + manifest into $T/aar-x/<name>/
# 2. runs aapt (v1) over the app's res plus the res of the libraries listed in RES_LIBS, writing
#    R.java for the app package and (--extra-packages) for each of those libraries' packages, and the
#    compiled resources $T/app.ap_ (resources.arsc, res/, binary manifest, assets/)
# 3. writes the com/android/tools/test_config.properties through which Robolectric finds them.
set -euo pipefail
T=$1
FW=/usr/share/android-framework-res/framework-res.apk   # Android 10 (API 29) framework resources
# AARs (by artifactId) whose res/ goes into aapt and whose R class is generated; on overlaps the first wins.
#  - code reads its own R: core fragment recyclerview databinding-runtime lifecycle-runtime lifecycle-viewmodel savedstate
#    glide utilcodex refresh-*; appcompat-resources (AppCompat code only); BaseRecyclerViewAdapterHelper (load-more/drag only)
#  - another library's res needs it: appcompat (utilcodex's styles extend Theme.AppCompat), core (appcompat's colours
#    use its attr alpha), refresh-layout-kernel (the classics header/footer styleables use its attrs)
RES_LIBS="${RES_LIBS:-core appcompat appcompat-resources fragment recyclerview databinding-runtime lifecycle-runtime lifecycle-viewmodel savedstate glide BaseRecyclerViewAdapterHelper utilcodex refresh-layout-kernel refresh-header-classics refresh-footer-classics}"
EXTRA_PKGS=stark.common.api          # R classes wanted by non-AAR code (ids it needs must be in the app's res)

rm -rf "$T/aar-x" "$T/generated-sources/r"; mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar); d="$T/aar-x/$n"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
done
args=()
for n in $RES_LIBS; do
  d="$T/aar-x/$n"; [ -d "$d" ] || { echo "no AAR named $n" >&2; exit 1; }
  # aapt v1 does not know aapt2's <id name="x"/> shorthand (lifecycle, savedstate use it)
  [ -d "$d/res" ] && { sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values*/*.xml; args+=(-S "$d/res"); }
  EXTRA_PKGS+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
[ -d src/main/assets ] && args+=(-A src/main/assets)   # Robolectric 4.18.1 reads assets from the .ap_ only
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$EXTRA_PKGS"
# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; assets come from the .ap_
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
PROPS
