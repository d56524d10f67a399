#!/bin/sh
# Compiles src/main/res with the resources of the unpacked AARs into target/resources.ap_ and R classes.
set -e
res_dirs=""; packages=""
for d in ../target/aar/*; do
  if [ -d "$d/res" ]; then
    res_dirs="$res_dirs -S $d/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res_dirs --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
