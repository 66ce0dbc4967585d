#!/bin/bash
# Build step run by the pom at generate-sources: $1 = build folder.
# 1) AAR classes.jar and libs/*.jar into classes/ (Maven puts no AAR on a class path), afresh each build
# 2) aapt: R classes of the app and of each linked library (gen/), resource apk (resources.ap_)
# 3) the source set: src/main/java and stubs/ less the files listed in build/out/*.txt
set -e
B="$1"; ROOT="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$B/aar-classes" "$B/aar-x" "$B/gen" "$B/test-classes/com/android/tools"
# AARs of versions the pom no longer names (an earlier build's) go
python3 - "$ROOT/pom.xml" "$B/aars" <<'PY'
import os, re, sys
pom = open(sys.argv[1]).read()
want = set('%s.%s-%s.aar' % m for m in re.findall(
    r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<$]+)</version>\s*<type>aar</type>', pom))
for f in os.listdir(sys.argv[2]):
    if f.endswith('.aar') and f not in want and not f.startswith('io.intercom.'):
        os.remove(os.path.join(sys.argv[2], f))
PY
for aar in "$B"/aars/*.aar; do
  n=$(basename "$aar" .aar); d="$B/aar-x/$n"
  [ -f "$d/.done-aar-classes" ] && [ "$d/.done-aar-classes" -nt "$aar" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/*' 2>/dev/null -d "$B/aar-classes" || true; done
  # Kotlin finds an AAR's top-level functions and properties only through its META-INF/*.kotlin_module
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" 'META-INF/*.kotlin_module' 2>/dev/null -d "$B/aar-classes" || true; done
  touch "$d/.done-aar-classes"
done
# classes/ starts from the AAR classes alone each build, so no class of a file that left the source set stays
rm -rf "$B/classes"; cp -a "$B/aar-classes" "$B/classes"
python3 "$ROOT/build/resources.py" "$ROOT" "$B"
# the source set
rm -rf "$B/src"; mkdir -p "$B/src"
# build/settle.py sets its own list through $B/excluded.settle
if [ -f "$B/excluded.settle" ]; then sort -u "$B/excluded.settle" > "$B/excluded.txt"
else cat "$ROOT"/build/out/*.txt 2>/dev/null | grep -v '^#' | sed '/^$/d' | sort -u > "$B/excluded.txt"; fi
(cd "$ROOT/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./|src/main/java/|') | sort \
  | comm -23 - "$B/excluded.txt" | sed 's|^src/main/java/||' | tar -C "$ROOT/src/main/java" -cf - -T - | tar -C "$B/src" -xf -
if [ -d "$ROOT/stubs" ]; then
  (cd "$ROOT/stubs" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./|stubs/|') | sort \
    | comm -23 - "$B/excluded.txt" | sed 's|^stubs/||' | tar -C "$ROOT/stubs" -cf - -T - | tar -C "$B/src" -xf -
fi
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.elmerio\n' \
  "$ROOT/src/main/AndroidManifest.xml" "$B/resources.ap_" > "$B/test-classes/com/android/tools/test_config.properties"
