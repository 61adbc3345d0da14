#!/usr/bin/env bash
# Prepares what Maven can't: fetches the Android libraries (AARs) listed in scripts/aars.txt, puts their classes in
# target/aar-classes.jar, compiles res/ with theirs through Debian's aapt into target/resources.ap_ and R classes,
# then runs Maven with the given goals (default: test).   Usage: bash scripts/build.sh [maven goals and flags]
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/prep
mkdir -p "$T"
exec 9>target/prep.lock && flock 9
if [ ! -f "$T/aars.done" ] || [ scripts/aars.txt -nt "$T/aars.done" ]; then
  rm -rf "$T" && mkdir -p "$T/aars" "$T/classes" "$T/ids/values"
  # A throwaway POM that names each AAR with type aar and no transitive dependencies.
  {
    echo '<project><modelVersion>4.0.0</modelVersion><groupId>prep</groupId><artifactId>aars</artifactId><version>1</version><dependencies>'
    grep -v '^#' scripts/aars.txt | while read -r gav jetify; do
      IFS=: read -r g a v <<<"$gav"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '<dependency><groupId>org.pantsbuild</groupId><artifactId>jarjar</artifactId><version>1.7.2</version></dependency>'
    echo '</dependencies></project>'
  } > "$T/pom.xml"
  mvn -q -f "$T/pom.xml" dependency:copy-dependencies -DoutputDirectory=aars -Dmdep.stripVersion=false
  while read -r gav jetify; do
    IFS=: read -r g a v <<<"$gav"
    d="$T/aars/$a"
    mkdir -p "$d" && unzip -q -o "$T/aars/$a-$v.aar" -d "$d"
    if [ -n "$jetify" ]; then
      java -cp "$T/aars/*" org.pantsbuild.jarjar.Main process scripts/jetify.rules "$d/classes.jar" "$d/jetified.jar"
      mv "$d/jetified.jar" "$d/classes.jar"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (c=$(realpath "$j"); cd "$T/classes" && unzip -q -o "$c" -x 'META-INF/MANIFEST.MF' 2>/dev/null); fi
    done
    if [ -s "$d/R.txt" ]; then
      if [ -d "$d/res" ]; then echo "$d/res" >> "$T/resdirs"; fi; sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | tr '\n' ':' >> "$T/pkgs"
    fi
  done < <(grep -v '^#' scripts/aars.txt)
  # aapt (API 29) refuses format= on android: attrs (constraintlayout) ...
  find "$T/aars" -path '*/res/values*/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' {} +
  # ... and android:lStar (API 31), which core's colour state list item reads: its R field takes app lStar's index.
  sed -i '/<attr name="android:lStar"\/>/d' "$T"/aars/*/res/values/values.xml
  # ... and material names @id/ before the file that declares it: declare every library id up front.
  { echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' "$T"/aars/*/res | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'; echo '</resources>'; } > "$T/ids/values/ids.xml"
  (cd "$T/classes" && jar cf ../../aar-classes.jar .)
  touch "$T/aars.done"
fi
if [ ! -f "$T/res.done" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml "$T/aars.done" -newer "$T/res.done" 2>/dev/null | head -1)" ]; then
  rm -rf "$T/gen" && mkdir -p "$T/gen"
  resdirs=(); while read -r r; do resdirs+=(-S "$r"); done < "$T/resdirs"
  aapt package -f -m -J "$T/gen" -M src/main/AndroidManifest.xml -S src/main/res -S "$T/ids" "${resdirs[@]}" \
    --auto-add-overlay --extra-packages "$(cat "$T/pkgs")com.android.baselib" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
  find "$T/gen" -name R.java -exec sed -i -E 's/^(\s*public static (final )?int ColorStateListItem)_lStar( ?= ?[0-9]+;)/&\n\1_android_lStar\3/' {} +
  touch "$T/res.done"
fi
flock -u 9
exec mvn -B "${@:-test}"
