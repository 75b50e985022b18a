#!/usr/bin/env bash
# Maven's compile step between kotlinc and javac (pom.xml runs it with the compile class path as its argument):
# ARouter's annotation processor over the Java sources and the compiled Kotlin screens alike, so that one route table
# holds every @Route, written with the @Autowired injectors into target/generated-sources/arouter. An injector that
# the sources already hold (MainActivity, GoodsDetailActivity) stays the only copy.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
src=$base/target/build-src
out=$base/target/generated-sources/arouter
rm -rf "$out" && mkdir -p "$out"
kotlin_routes=()
while IFS= read -r file; do
  rel=${file#"$src/"}
  kotlin_routes+=("$(dirname "$rel" | tr / .).$(basename "$rel" .kt)")
done < <(grep -rl --include='*.kt' '@Route' "$src" | sort)
# A given injector is left out of the pass (the processor would write the same type); its generated twin is dropped below.
find "$src" "$base/stubs/sdk" "$base/target/generated-sources/r" -name '*.java' ! -name '*$$ARouter$$Autowired.java' \
  > "$base/target/routes-sources.txt"
javac -proc:only -nowarn -Xmaxerrs 100000 -encoding UTF-8 -source 8 -target 8 -Xlint:-options -AAROUTER_MODULE_NAME=app \
  -cp "$1" -s "$out" -d "$base/target/routes-classes" \
  @"$base/target/routes-sources.txt" "${kotlin_routes[@]}"
(cd "$src" && find . -name '*$$ARouter$$Autowired.java') | while IFS= read -r given; do rm -f "$out/$given"; done
