#!/bin/sh
# Compiles R, then the resources with aapt under the ids that R.java gives them.
set -e
R=src/main/java/com/draterel/downloader/R.java
mkdir -p target/classes target/ids/values
javac -d target/classes "$R"
awk '/static final class/ { type = $5 }
/static int/ { name = $4; if (type == "style") gsub(/_/, ".", name); sub(/;/, "", $6)
    print "<public type=\"" type "\" name=\"" name "\" id=\"" $6 "\" />" }
BEGIN { print "<resources>" } END { print "</resources>" }' "$R" > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
