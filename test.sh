#!/usr/bin/env bash
# Readies target/ from the AARs, then runs the tests.
set -e; cd "$(dirname "$0")"
fw=/usr/share/android-framework-res/framework-res.apk
[ -f $fw ] || { apt-get update -qq; apt-get install -yqq aapt android-framework-res; }
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cd target; mkdir -p r
for a in dependency/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d classes; done
d=dependency/recyclerview-1.1.0
aapt package -m -M $d/AndroidManifest.xml -S $d/res -S dependency/core-1.1.0/res --auto-add-overlay \
  --extra-packages androidx.core -I $fw -J r
javac -d classes r/androidx/*/R.java
cd ..; mvn test
