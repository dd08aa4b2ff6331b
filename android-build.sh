#!/usr/bin/env bash
# Android resource and aar step of the Maven build (no Gradle, no Android SDK).
# Called by exec-maven-plugin in phase generate-sources, after maven-dependency-plugin has copied
# the .aar files of compile and runtime scope to target/aar/main and the test-only ones to target/aar/test.
#   1. explodes every .aar: its classes.jar (and libs/*.jar) go into target/classes
#      (target/test-classes for test-only aars), so javac and surefire see them;
#   2. rewrites the few aapt2-only constructs of library res into aapt 1 syntax;
#   3. runs aapt 1 once over the app res and every library res: R.java for the app package, for the
#      flavour packages that the code also imports, and for every library package (same ids)
#      -> target/generated-sources/r, and the resource apk target/android/res.apk that Robolectric loads.
#   4. .apklib (pre-aar libraries in source form, copied to target/aar/main like the aars): their res and
#      package join step 3; the sources the app uses, pointed at AndroidX -> target/generated-sources/apklib.
# usage: android-build.sh BASEDIR TARGETDIR AAPT FRAMEWORK-APK
set -euo pipefail
basedir=$1; target=$2; aapt=${3:-aapt}; framework=${4:-/usr/share/android-framework-res/framework-res.apk}
command -v "$aapt" >/dev/null || { echo "android-build.sh: '$aapt' not found (apt-get install aapt)" >&2; exit 1; }
[ -e "$framework" ] || { echo "android-build.sh: '$framework' not found (apt-get install android-framework-res)" >&2; exit 1; }

unzip_to() { # zip dest
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

explode() { # aar-dir classes-dir
  local aar dir jar
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="${aar%.aar}"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip_to "$aar" "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip_to "$jar" "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
}

fix_res() { # res-dir: library res is written for aapt2; rewrite what aapt 1 rejects, and jetify its views
  local res=$1
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name=#<item type="id" name=#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' \
    -e 's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g' {} +
}

# a few libraries predate AndroidX: point their support-library references at the AndroidX classes
# (what Gradle's jetifier does), by rewriting the class files' constant pools
jetify() { # classes-dir
  python3 - "$1" <<'PY'
import os, re, struct, sys
MAP = {
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/content/res/ResourcesCompat': 'androidx/core/content/res/ResourcesCompat',
    'android/support/v4/graphics/drawable/DrawableCompat': 'androidx/core/graphics/drawable/DrawableCompat',
    'android/support/v4/graphics/ColorUtils': 'androidx/core/graphics/ColorUtils',
    'android/support/v4/util/SimpleArrayMap': 'androidx/collection/SimpleArrayMap',
    'android/support/v4/view/MotionEventCompat': 'androidx/core/view/MotionEventCompat',
    'android/support/v4/view/VelocityTrackerCompat': 'androidx/core/view/VelocityTrackerCompat',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/animation/PathInterpolatorCompat': 'androidx/core/view/animation/PathInterpolatorCompat',
    'android/support/v4/widget/ScrollerCompat': 'androidx/core/widget/ScrollerCompat',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v4/app/FragmentStatePagerAdapter': 'androidx/fragment/app/FragmentStatePagerAdapter',
    'android/support/v7/widget/AppCompatEditText': 'androidx/appcompat/widget/AppCompatEditText',
    'android/support/v7/widget/TintTypedArray': 'androidx/appcompat/widget/TintTypedArray',
    'android/support/v7/widget/GridLayoutManager': 'androidx/recyclerview/widget/GridLayoutManager',
    'android/support/v7/widget/LinearLayoutManager': 'androidx/recyclerview/widget/LinearLayoutManager',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/media/ExifInterface': 'androidx/exifinterface/media/ExifInterface',
    'android/support/annotation/': 'androidx/annotation/',
}
pat = re.compile(r'android/support/annotation/|(?:' + '|'.join(re.escape(k) for k in sorted(MAP, key=len, reverse=True) if not k.endswith('/')) + r')(?=[;$<]|$)')
def fix(m):
    return MAP[m.group(0)]
def rewrite(data):
    n = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]; i = 10; k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + ln].decode('utf-8', 'surrogatepass')
            t = pat.sub(fix, s).encode('utf-8', 'surrogatepass')
            out.append(b'\x01' + struct.pack('>H', len(t)) + t); i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size]); i += size
            if tag in (5, 6): k += 1
        k += 1
    out.append(data[i:])
    return b''.join(out)
for root, _, files in os.walk(sys.argv[1]):
    if '/androidx/' in root + '/':
        continue
    for f in files:
        if f.endswith('.class'):
            p = os.path.join(root, f)
            data = open(p, 'rb').read()
            if b'android/support/' in data:
                open(p, 'wb').write(rewrite(data))
PY
}

explode "$target/aar/main" "$target/classes"
jetify "$target/classes"
explode "$target/aar/test" "$target/test-classes"

res_args=(-S "$basedir/src/main/res")      # first -S wins: the app overrides libraries
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args+=(-A "$basedir/src/main/assets")
# the flavour's R classes that the code imports besides the app's own, and the stand-ins' R (stubs/res)
pkgs=(com.tkac.confotzn9q com.tkac.conference net.opacapp.multilinecollapsingtoolbar)
# apklibs: unzip next to the aars (the loop below adds their res); copy the sources the app uses
apklib_srcs=(com/viewpagerindicator/CirclePageIndicator.java com/viewpagerindicator/PageIndicator.java)
apksrc="$target/generated-sources/apklib"
rm -rf "$apksrc"; mkdir -p "$apksrc"
for apklib in "$target"/aar/main/*.apklib; do
  [ -e "$apklib" ] || continue
  dir="${apklib%.apklib}"
  rm -rf "$dir"; mkdir -p "$dir"
  unzip_to "$apklib" "$dir"
  pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  for src in "${apklib_srcs[@]}"; do
    [ -e "$dir/src/$src" ] || continue
    mkdir -p "$apksrc/$(dirname "$src")"
    sed -E -e 's#android\.support\.v4\.view\.ViewPager#androidx.viewpager.widget.ViewPager#g' \
      -e 's#android\.support\.v4\.view\.(MotionEventCompat|ViewConfigurationCompat|ViewCompat)#androidx.core.view.\1#g' \
      "$dir/src/$src" > "$apksrc/$src"
  done
done
for dir in "$target"/aar/main/*/; do
  dir=${dir%/}
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    fix_res "$dir/res"
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then asset_args+=(-A "$dir/assets"); fi
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

# res of the library stand-ins in stubs/, last: aapt numbers the overlays from the last -S on, so their
# attrs get the lowest ids in file order (a styleable is ordered by attr id, callers read it by index)
[ -d "$basedir/stubs/res" ] && res_args+=(-S "$basedir/stubs/res")
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$target/android"
"$aapt" package -f -m --auto-add-overlay \
  -M "$basedir/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$gen" \
  -F "$target/android/res.apk"
