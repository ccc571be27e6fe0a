#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied into $1/aar-files, puts their classes on
# the class path ($1/classes) and runs Debian's aapt over the app's and the libraries' resources:
# R classes into $1/generated-sources/r, the resources package into $1/resources.ap_.
set -e
target=$1; framework=$2
mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r"
res_args=""; packages=""
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"; }
  if [ ! -f "$target/classes/.aar-$name" ]; then
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'; done
    touch "$target/classes/.aar-$name"
  fi
  # a library whose own code reads its R gets that R, unless it ships it (libs/r-classes.jar)
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    res_args="$res_args -S $dir/res"
    if [ -s "$dir/R.txt" ] && [ ! -f "$dir/libs/r-classes.jar" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      packages="$packages:$pkg"
    fi
  fi
done
# stand-ins whose callers read an R of the stood-in library's package
packages="$packages:com.chad.library:com.just.agentweb:net.bither.util"
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors ${packages:+--extra-packages ${packages#:}} \
  -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res $res_args $assets \
  -I "$framework" -F "$target/resources.ap_"
