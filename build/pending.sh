#!/bin/bash
# usage: build/pending.sh [repo-dir] [--keep]
# With --keep it starts from the list as it stands instead of from an empty one.
# Recomputes build/pending.txt from scratch: starts with every file of src/main/java in the build, then leaves out,
# round by round, each file that the compilers report an error in, until `mvn compile` passes.
# Prints each round's count; the compile log of the last round is in /tmp/pending-compile.$$.log.
set -u
cd "${1:-.}" || exit 2
head -n 2 build/pending.txt > /tmp/pending-head.$$
[ "${2:-}" = "--keep" ] || cp /tmp/pending-head.$$ build/pending.txt
for i in $(seq 1 40); do
  if mvn -B -o clean compile > /tmp/pending-compile.$$.log 2>&1; then
    echo "compiles after round $i; $(grep -vc '^#' build/pending.txt) files wait"; exit 0
  fi
  # Errors only: warnings and javac's notes name files too.
  files=$(grep -E '^\[ERROR\]|: error:' /tmp/pending-compile.$$.log | grep -oE 'target/build-src/[^:]+\.(kt|java)' | sed 's|.*target/build-src/||' | sort -u)
  n=$(echo "$files" | grep -c .)
  echo "round $i: $n more files wait"
  if [ "$n" = 0 ]; then echo "errors outside src/main/java:"; grep -E '\[ERROR\]|^e: ' /tmp/pending-compile.$$.log | head -30; exit 1; fi
  { head -n 2 build/pending.txt; { tail -n +3 build/pending.txt; echo "$files"; } | sed '/^$/d' | sort -u; } > /tmp/pending-new.$$
  mv /tmp/pending-new.$$ build/pending.txt
done
