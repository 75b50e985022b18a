#!/usr/bin/env bash
# Maven's initialize step (pom.xml runs it): the Android parts that Maven has no plugin for.
# 1. Puts each AAR's classes on the class paths (target/classes; androidx.test's into target/test-classes).
# 2. Links src/main/res with the AARs' resources through Debian's aapt: R for the app and each library package,
#    and the resource apk that Robolectric reads.
# 3. Lays the sources that are in the build into target/build-src: src/main/java less the files that build/pending.txt
#    lists (each uses a class, member or resource that is still missing).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

res_dirs=()
packages=()
while IFS= read -r aar; do
  rel=${aar#"$target/aars/"}
  dir=$target/aar/${rel//\//_}
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  out=$target/classes
  case $aar in */androidx/test/*) out=$target/test-classes ;; esac
  mkdir -p "$out"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
  done
  if [ "$out" = "$target/classes" ]; then
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_dirs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  fi
done < <(find "$target/aars" -name '*.aar' | sort)

mkdir -p "$target/generated-sources/r"
# R for the app's own library packages too: the core widgets (and their ButterKnife R2), the WeChat entry screen
# and the customer-service stand-in read their resources through these.
packages+=(com.ixnonor.btmandroid.core com.gallavik.topspeed com.qiyukf.unicorn)
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --rename-manifest-package com.gallavik.topspeed -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_dirs[@]}" --extra-packages "$extra" \
  "${assets[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
core_r=$target/generated-sources/r/com/ixnonor/btmandroid/core
sed 's/public final class R /public final class R2 /' "$core_r/R.java" > "$core_r/R2.java"
# The given Manifest.java is the one copy of the permission constants.
rm -f "$target/generated-sources/r/com/dalvorio/sdjandroid/Manifest.java"

rm -rf "$target/build-src"
mkdir -p "$target/build-src"
(cd "$base/src/main/java" && find . -type f | sed 's|^\./||' | sort) \
  | grep -vxF -f <(grep -v '^#' "$base/build/pending.txt" | sed '/^$/d') \
  | (cd "$base/src/main/java" && xargs cp --parents -t "$target/build-src")
