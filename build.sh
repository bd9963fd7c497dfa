#!/bin/bash
set -e
npm ci
mvn -B -q dependency:copy-dependencies
d=target/dependency c=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen
for a in $d/*.aar; do
  x=${a%.aar}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  [ -d $x/res ] && r="$r -S $x/res"
  p=$p:$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' $d/*/res/values/*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $c/res $r -A $c/assets -A src/main/assets -I $d/android-all-*.jar -J target/gen -F target/app.ap_ --custom-package com.getcapacitor.android --extra-packages ${p:1}
javac -nowarn -d target/classes -cp "target/classes:$d/*" $(find $c/java target/gen -name '*.java')
mvn -B test
