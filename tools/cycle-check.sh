#!/bin/bash
# tools/cycle-check.sh [FILTER]  — lists the compile errors of src/cycle/java (the start and feature
# files that form one compile cycle: none joins src/main until all compile; see README).
# Builds src/main once (mvn compile), then kotlinc over the cycle's .kt files (the cycle's .java as
# source roots) and javac over its .java files against target/classes + the Kotlin output.
# Output: target/cycle/{kt.log,javac.log,byfile.txt}; FILTER (a grep -E pattern on paths) limits the
# summary. SKIP_MVN=1 reuses target/classes.
set -o pipefail
cd "$(dirname "$0")/.."; O=target/cycle; mkdir -p $O
[ -n "$SKIP_MVN" ] || MAVEN_OPTS=-Xmx1536m mvn -B -ntp -q -o compile || { echo "src/main does not compile"; exit 1; }
[ -s $O/cp.txt ] && [ $O/cp.txt -nt pom.xml ] || mvn -B -ntp -q -o dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=$O/cp.txt >/dev/null
M=~/.m2/repository; J=$M/org/jetbrains
CP=target/classes:$(cat $O/cp.txt):$M/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
KC=$J/kotlin/kotlin-compiler/2.0.21/kotlin-compiler-2.0.21.jar:$J/kotlin/kotlin-stdlib/2.0.21/kotlin-stdlib-2.0.21.jar:$J/kotlin/kotlin-script-runtime/2.0.21/kotlin-script-runtime-2.0.21.jar:$J/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$J/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar:$J/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$J/annotations/13.0/annotations-13.0.jar
rm -rf $O/kt $O/jc; mkdir -p $O/kt $O/jc
find src/cycle/java -name '*.kt' > $O/kt.txt; find src/cycle/java -name '*.java' > $O/java.txt
if [ -s $O/kt.txt ]; then
  java -Xmx3g -cp $KC org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
    -Xjava-source-roots=src/cycle/java -cp $CP -d $O/kt $(cat $O/kt.txt) > $O/kt.log 2>&1
fi
javac -J-Xmx3g -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW \
  -cp $O/kt:$CP -d $O/jc @$O/java.txt > $O/javac.log 2>&1
grep -hoE '^(src/cycle/java/[^:]+\.(java|kt)):[0-9]+(:[0-9]+)?: error' $O/javac.log $O/kt.log 2>/dev/null \
  | sed -E 's/:[0-9]+(:[0-9]+)?: error//' | sort | uniq -c | sort -rn > $O/byfile.txt
grep -hE '^e: file://' $O/kt.log | sed -E 's#^e: file://[^ ]*/(src/cycle/java/[^:]+):.*#\1#' | sort | uniq -c | sort -rn >> $O/byfile.txt
F=${1:-.}
echo "kotlin errors: $(grep -cE "\.kt:[0-9]+:[0-9]+: error" $O/kt.log 2>/dev/null)  javac errors: $(grep -c ': error:' $O/javac.log)"
echo "files with errors: $(wc -l < $O/byfile.txt) of $(( $(wc -l < $O/kt.txt) + $(wc -l < $O/java.txt) ))"
grep -E "$F" $O/byfile.txt | awk '{s+=$1} END {print "matching FILTER: " NR " files, " s " errors"}'
