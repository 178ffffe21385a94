#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR to target/aars/{main,test}/<groupId>.<artifactId>-<version>.aar.
#  1. unzips them (target/aars/{main,test}/x/<name>/) and puts each AAR's classes.jar
#     (and libs/*.jar) onto the class path Maven already has:
#     main AARs -> target/classes, test-only AARs -> target/test-classes
#  2. links app res + the AARs' res/ with Debian's aapt against framework-res.apk (API 29):
#     target/generated-sources/r/**/R.java (app package + every AAR package) and
#     target/resources.ap_ (the resources apk that Robolectric loads)
# usage: android-res.sh <project.build.directory> <project.basedir> [framework-res.apk]
set -euo pipefail
target=$1
base=$2
fw=${3:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }

# --- 1. AAR classes -------------------------------------------------------------------
unpack_classes() { # <dir of .aar files> <destination dir>
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  rm -rf "$1/x"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar)
    mkdir -p "$1/x/$n" && unzip -qo "$aar" -d "$1/x/$n"
  done
  [ -d "$1/x" ] || return 0
  find "$1/x" -type f \( -name classes.jar -o -path '*/libs/*.jar' \) | sort | while read -r jar; do
    # META-INF/*.kotlin_module must stay: kotlinc needs them for top-level functions
    unzip -qo "$jar" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack_classes "$target/aars/main" "$target/classes"
unpack_classes "$target/aars/test" "$target/test-classes"

# --- 2. resources ---------------------------------------------------------------------
gen=$target/generated-sources/r
work=$target/aar-res
rm -rf "$gen" "$work"
mkdir -p "$gen" "$work"

# aapt1 has no "navigation" resource type: a copy of src/main/res links navigation graphs as xml
# resources (NavInflater reads them with getXml), and each R gets a class navigation whose fields
# alias those of R.xml
cp -r "$base/src/main/res" "$work/app-res"
navs=()
if [ -d "$work/app-res/navigation" ]; then
  mkdir -p "$work/app-res/xml"
  for f in "$work/app-res/navigation"/*.xml; do mv "$f" "$work/app-res/xml/"; navs+=("$(basename "$f" .xml)"); done
  rmdir "$work/app-res/navigation"
fi
res_args=(-S "$work/app-res")   # the app first: leftmost -S wins on duplicates
# the R packages that the code imports (or uses from within the package), beside the manifest's own
packages=(app app.base.popover app.cards app.common.ui app.forms.input app.resources app.ui app.ui.components
  com.app.components com.sybevo.base com.sybevo.components com.sybevo.primitives)
while read -r manifest; do
  dir=$(dirname "$manifest")
  pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  # AAR_RES_SKIP (an ERE on the AAR file name) keeps an AAR's res/ out of the link, e.g. the old
  # support library, whose attrs clash with AndroidX's ("already defined with incompatible format")
  AAR_RES_SKIP=${AAR_RES_SKIP-^com\.android\.support\.}
  if [ -n "${AAR_RES_SKIP:-}" ] && [[ $(basename "$dir") =~ $AAR_RES_SKIP ]]; then continue; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    copy=$work/$(basename "$dir")
    mkdir -p "$copy"
    cp -r "$dir/res" "$copy/"
    # AAPT2-isms that AAPT1 rejects: <id name="x"/> (AAPT1 wants <item type="id" name="x"/>),
    # and a format on a framework attr inside declare-styleable (<attr format="float" name="android:alpha"/>)
    find "$copy/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    # AAPT2 accepts @id/x before any @+id/x declares it; AAPT1 does not
    find "$copy/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$copy/res")
  fi
done < <(find "$target/aars/main/x" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml 2>/dev/null | sort)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=()
[ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$fw" \
  "${extra[@]}" \
  -J "$gen" \
  -F "$target/resources.ap_"
if [ ${#navs[@]} -gt 0 ]; then
  fields=$(for n in "${navs[@]}"; do printf 'public static final int %s = xml.%s; ' "$n" "$n"; done)
  find "$gen" -name R.java -exec sed -i "s#^public final class R {#public final class R {\n    public static final class navigation { $fields}#" {} +
fi
echo "android-res: R.java for $((${#packages[@]} + 1)) packages, $((${#res_args[@]} / 2)) res dirs -> $target/resources.ap_"
