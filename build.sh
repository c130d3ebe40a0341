#!/bin/bash
# Run by exec-maven-plugin (generate-sources) after dependency:build-classpath wrote the AAR paths to target/aars.txt.
# 0) target/src = src/main/java + stubs/, less the pom's <left.out> list: what kotlinc and javac compile
# 1) unzips every AAR to target/aar/NAME and its classes.jar (+ libs/*.jar) into target/classes,
#    which is on every class path (kotlinc, javac, surefire)
# 2) aapt v1: R.java for the app and every AAR package with res (compiled here into target/classes),
#    and target/resources.ap_ (compiled res + manifest) for Robolectric
set -eu
cd "$(dirname "$0")"
rm -rf target/src; mkdir -p target/src
cp -pr src/main/java/. stubs/. target/src/
for f in $(sed -n '/<left.out>/,/<\/left.out>/p' pom.xml | grep -v left.out); do rm -- "target/src/$f"; done
ap=target/resources.ap_
if [ -f $ap ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml target/aars.txt -newer $ap)" ]; then exit 0; fi
if [ target/aars.txt -nt $ap ]; then rm -rf target/classes; fi  # dependencies changed: drop stale AAR classes
rm -rf target/aar target/r; mkdir -p target/aar target/r target/classes
res=; pkgs=
for f in $(tr ':' ' ' < target/aars.txt); do
  d=target/aar/$(basename $f .aar); unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d target/classes; done
  if [ -d $d/res ]; then
    # aapt v1 can't link API 30+ qualified res against the API 29 framework-res, nor read what newer AGP
    # writes: <id name=".."/>, android: attrs re-declared with a format, forward @id/ refs, <dimen>30%</dimen>
    rm -rf $d/res/*-v3[0-9]
    find $d/res -name '*.xml' -exec perl -pi -e 's/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g;
      s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/"\@id\//"\@+id\//g;
      s/<dimen name=("[^"]*")>([-\d.]+%)<\/dimen>/<item name=$1 type="dimen" format="fraction">$2<\/item>/g' {} +
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -J target/r -F $ap
# new R numbers: drop the classes compiled against the old ones (javac inlines them), so all is compiled again
for d in $(cd target/src && find . -name '*.java' -o -name '*.kt' | xargs -n1 dirname | sort -u); do rm -f target/classes/$d/*.class; done
# R.java is ~2 MB per package: compile it here, once, rather than in every kotlinc/javac run
javac -nowarn -encoding UTF-8 -d target/classes $(find target/r -name R.java)
