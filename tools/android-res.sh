#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied, puts their classes on the class path, and runs Debian's aapt over
# the app's res and every AAR's res to make R for each own package and a resources apk for Robolectric.
# Arguments: <own R packages, ':'-separated> <local Maven repository>
set -euo pipefail
cd "$(dirname "$0")/.."
OWN_PACKAGES="$1"
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/res-fixed

unpack() { # aar file, destination for its classes
  local aar="$1" dest="$2" name
  name=$(basename "$aar" .aar)
  [ -f "$T/aar/$name/.done" ] && return 0
  rm -rf "$T/aar/$name"; mkdir -p "$T/aar/$name"
  unzip -qo "$aar" -d "$T/aar/$name"
  case "$name" in arouter-api-*|hellocharts-library-*)
    java -cp "$T/tools/*" org.pantsbuild.jarjar.Main process tools/jetify-rules.txt \
      "$T/aar/$name/classes.jar" "$T/aar/$name/classes-jetified.jar"
    mv "$T/aar/$name/classes-jetified.jar" "$T/aar/$name/classes.jar";;
  esac
  for jar in "$T/aar/$name/classes.jar" "$T/aar/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
  done
  touch "$T/aar/$name/.done"
}
MAIN_AARS=$(ls $T/aars/main/*.aar 2>/dev/null || true)
for aar in $MAIN_AARS; do unpack "$aar" $T/classes; done
for aar in $T/aars/all/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

# res of the app's AARs, copied and mended where aapt v1 can't read them; ids of all AARs declared first
IDS=$T/res-ids/values; mkdir -p $IDS
RES_ARGS=(-S "$T/res-ids" -S src/main/res)
PKGS="$OWN_PACKAGES"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  for aar in $MAIN_AARS; do
    name=$(basename "$aar" .aar)
    [ -f "$T/aar/$name/R.txt" ] && awk '$2=="id"{print "<item type=\"id\" name=\""$3"\"/>"}' "$T/aar/$name/R.txt"
  done | sort -u
  echo '</resources>'
} > $IDS/ids.xml
for aar in $MAIN_AARS; do
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
  fi
  [ -d "$d/res" ] || continue
  if [ ! -f "$T/res-fixed/$name/.done" ]; then
    rm -rf "$T/res-fixed/$name"; mkdir -p "$T/res-fixed/$name"; cp -r "$d/res" "$T/res-fixed/$name/"
    find "$T/res-fixed/$name/res" -path '*values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/(<attr) format="[^"]*" (name="android:[^"]+")/$1 $2/g;
      s/(<attr name="android:[^"]+") format="[^"]*"/$1/g;
      s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;'
    touch "$T/res-fixed/$name/.done"
  fi
  RES_ARGS+=(-S "$T/res-fixed/$name/res")
done
PKGS=$(echo "$PKGS" | tr ':' '\n' | grep -v '^com.ixrerio.aps$' | sort -u | paste -sd: -)

FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
SHIM=$T/android-shim.apk
if [ ! -f $SHIM ]; then
  mkdir -p $T/shim-res/values && cp tools/android-shim/values.xml $T/shim-res/values/
  aapt package -f -x -M tools/android-shim/AndroidManifest.xml -S $T/shim-res -I $FRAMEWORK -F $SHIM
fi
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK -I $SHIM "${RES_ARGS[@]}" -A src/main/assets \
  -J $T/generated-sources/r --extra-packages "$PKGS" -F $T/resources.apk 2>$T/aapt.log || { cat $T/aapt.log; exit 1; }
# the shim's type sizes differ from framework-res's: aapt warns on each look-up past them, harmlessly
grep -v -e 'entry count inconsistent' -e 'is beyond type entryCount' $T/aapt.log || true

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.apk
android_custom_package=com.ixrerio.aps
PROPS
