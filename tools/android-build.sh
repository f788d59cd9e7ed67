#!/usr/bin/env bash
# Android build steps that plain Maven lacks (see pom.xml):
#   clean      remove the AARs copied by an earlier build
#   resources  explode the AARs copied by maven-dependency-plugin, put their classes on the class
#              paths, compile src/main/res with the AARs' res through Debian's aapt (R classes and
#              the resource apk Robolectric reads), write Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PKG=com.widget.pal.livepic.photo.note.widgether
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if [ "${1:-}" = clean ]; then
  rm -rf "$T/aar" "$T/aar-exploded"
  exit 0
fi

res_args=()
extra_packages=()

# explode <scope> <classes dir>
explode() {
  local scope=$1 classes=$2 aar name dir pkg
  mkdir -p "$classes"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar-exploded/$scope/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*' 'module-info.class' 2>/dev/null
    for jar in "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 'module-info.class' 2>/dev/null
    done
    if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
      fix_res "$dir/res"
      res_args+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      [ -n "$pkg" ] && extra_packages+=("$pkg")
    fi
  done
}

# aapt2-era XML that aapt 1 rejects (BUILD-NOTES.md)
fix_res() {
  local res=$1
  rm -rf "$res"/*-v3[0-9]*
  find "$res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="\([^"]*\)">\([0-9.]*\)%</dimen>#<item type="dimen" format="fraction" name="\1">\2%</item>#g' \
    -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
  find "$res" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

explode main "$T/classes"
explode test "$T/test-classes"

mkdir -p "$T/generated-sources/r" "$T/robolectric"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra_packages+=(promote.core)  # promote.core.R, named by studio/zenbeno/util/StudioUtil
extra=$(IFS=:; echo "${extra_packages[*]}")
aapt package -f --auto-add-overlay -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" -F "$T/robolectric/resources.ap_" -S src/main/res "${assets[@]}" "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"}

cfg="$T/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/robolectric/resources.ap_
android_custom_package=$PKG
CFG

# Stand-in for the missing native library (stubs/native), loaded through java.library.path.
if [ -d stubs/native ]; then
  mkdir -p "$T/native"
  jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$T/native/libnative-lib.so" stubs/native/*.c
fi
