#!/bin/bash -e
# Readies target/ from the AARs, then runs the tests.
fw=/usr/share/android-framework-res/framework-res.apk
[ -f $fw ] || { apt-get update; apt-get install -y aapt android-framework-res; }
mvn dependency:copy-dependencies -DincludeTypes=aar
cd target/dependency
for a in *.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d ../classes; done
d=recyclerview-1.1.0
aapt package -m -M $d/AndroidManifest.xml -S $d/res -S core-1.1.0/res --auto-add-overlay \
  --extra-packages androidx.core -I $fw -J .
javac -d ../classes androidx/*/R.java
cd ../..; mvn test
