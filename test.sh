#!/bin/sh
# Builds, then checks that every constant of R.java names its resource under its id in target/app.apk.
set -e
./build.sh
aapt dump resources target/app.apk > target/resources.txt
awk 'FNR == NR { if ($1 == "spec") have[$3 " " $4] = 1; next }
/static final class/ { type = $5 }
/static int/ { name = $4; if (type == "style") gsub(/_/, ".", name); sub(/;/, "", $6)
    if (have[$6 " com.draterel.downloader:" type "/" name ":"]) passed++
    else { failed++; print "missing: " type "/" name " " $6 } }
END { print passed + 0 " passed, " failed + 0 " failed"; exit failed > 0 }' \
    target/resources.txt src/main/java/com/draterel/downloader/R.java
