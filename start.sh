#!/bin/bash
# Starts the app under Robolectric on the news server stand-in's data and shows the screen it reaches.
# ./start.sh                 launcher -> start-up ad (skipped) -> main screen
# ./start.sh --first-run     a first run: the privacy dialog (agreed) -> main screen
# ./start.sh /news/search    opens a route through LoadingActivity's "URL" extra
# ./start.sh --signed-in ... as the server's user 1001 (token-1001), already signed in
# ./start.sh --tab=我的       then taps that tab of the main screen
# ./start.sh --volunteer ... also signed in as the server's volunteer vol001, as the web page's jumpVolLogin does
# ./start.sh --night ...     in night mode, as the 我的 tab's 夜间模式 switch leaves it (the night skin pack)
# ./start.sh -Dscan.picture=qr.png /comm/scan   the scanner stand-in decodes that picture (a path from where the command is run) as the camera's view
# ./start.sh --push=<contentid or extras JSON>  then a push arrives through the JPush stand-in and the reader opens it
# ./start.sh --link="<U-Link url>"  the app is opened by a deep link (the U-Link stand-in reads ?link=<route or url>, contentid, auth)
set -e
cd "$(dirname "$0")"
FIRST=false; ROUTE=""; SIGNED=false; TAB=""; VOLUNTEER=false; EXTRA=()
for a in "$@"; do case "$a" in --first-run) FIRST=true ;; --signed-in) SIGNED=true ;; --tab=*) TAB="${a#--tab=}" ;; --volunteer) VOLUNTEER=true ;; --night) EXTRA+=("-Dnight=true") ;; --push=*) EXTRA+=("-Dpush=${a#--push=}") ;; --link=*) EXTRA+=("-Dlink=${a#--link=}") ;; -Dscan.picture=*) EXTRA+=("-Dscan.picture=$(cd "$OLDPWD" && realpath -m "${a#*=}")") ;; -D*) EXTRA+=("$a") ;; *) ROUTE="$a" ;; esac; done
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DfirstRun="$FIRST" -Droute="$ROUTE" -DsignedIn="$SIGNED" -Dtab="$TAB" -Dvolunteer="$VOLUNTEER" "${EXTRA[@]}"
cat 001_com/target/start/screen.txt
echo "picture: 001_com/target/start/screen.png"
