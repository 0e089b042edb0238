#!/usr/bin/env bash
# Called by the pom: unzips the AARs that copy-dependencies left in target/aars, puts their classes
# before javac (test-scope ones before the tests), and links src/main/res with their res through
# Debian's aapt into R.java (app and every library package) and target/resources.ap_.
set -euo pipefail
t=target
rm -rf $t/aar && mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=() packages=()
for a in $t/aars/test/*.aar; do
  n=$(basename "$a" .aar) d=$t/aar/$n
  unzip -qo "$a" -d "$d"
  out=$t/test-classes
  if [ -f "$t/aars/main/$n.aar" ]; then
    out=$t/classes
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    if [ -d "$d/res" ]; then
      # aapt v1 reads neither <id name=""/> nor format= on android: attrs
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
      res+=(-S "$d/res")
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$out" -x 'META-INF/*'; done
done
# forward @+id references in the libraries' layouts: declare every one of them beforehand
mkdir -p $t/aar/ids/values
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' $t/aar/*/res/layout* 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > $t/aar/ids/values/ids.xml
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -S $t/aar/ids --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $t/generated-sources/r -F $t/resources.ap_
