#!/bin/sh -e
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res"
P=com.getcapacitor.android
for a in build/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  mv $d/classes.jar $d.jar
  v=$d/res/values/values.xml
  [ -f $v ] || continue
  sed -i 's/<id name=/<item type="id" name=/' $v
  S="$S -S $d/res"
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets -I build/lib/android-all-*.jar --extra-packages $P -J build -F build/r.apk
rm build/fr/branolor/app/R.java
L="build/lib/*:build:src/test/resources"
javac -nowarn -d build -cp "$L" $(find src $C/java build -name '*.java')
java -Drobolectric.conscryptMode=OFF -cp "$L" org.junit.runner.JUnitCore fr.branolor.app.MainActivityTest
