#!/usr/bin/env bash
# Build step (run by Maven's antrun in generate-sources): unpacks the AAR dependencies once, puts their
# classes on the class path (target/classes) and runs aapt v1 to make R.java and the resource apk.
# Usage: prepare.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1; framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars; classes=$target/classes; stamps=$classes/.aar-stamps
mkdir -p "$aars" "$classes" "$stamps"

for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  [ -e "$stamps/$name" ] && continue
  rm -rf "$aars/$name"; mkdir -p "$aars/$name"
  unzip -q -o "$f" -d "$aars/$name"
  if [ -d "$aars/$name/res" ]; then
    # aapt v1 cannot read some forms that aapt2 accepts
    find "$aars/$name/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
    find "$aars/$name/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  fi
  jars=()
  [ -f "$aars/$name/classes.jar" ] && jars+=("$aars/$name/classes.jar")
  [ -d "$aars/$name/libs" ] && for j in "$aars/$name"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  for j in "${jars[@]}"; do
    if [[ $name == arouter-api* ]]; then
      java -cp "$target/asm/*" "$base/build/RemapSupport.java" "$j" "$j.remapped"
      mv "$j.remapped" "$j"
    fi
    unzip -q -o "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
  done
  touch "$stamps/$name"
done

# aapt: app resources first (the first -S holding a resource wins), then each AAR's
res_args=(-S "$base/src/main/res"); pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
  fi
done
own=com.elrivel.debug:com.elrivel.sampling:com.elrivel.baselib:com.jaltatia.smbcloudsdk:com.jaltatia.smbcloudbizcommon
extra=$(IFS=:; echo "${pkgs[*]}"):$own
apk=$target/netofthings.ap_
stamp=$target/aapt.stamp
if [ ! -e "$stamp" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" -newer "$stamp" -print -quit 2>/dev/null)" ] \
   || [ -n "$(find "$stamps" -newer "$stamp" -print -quit)" ]; then
  rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" -A "$base/src/main/assets" \
    -J "$target/generated-sources/r" --extra-packages "$extra" -F "$apk"
  touch "$stamp"
fi
