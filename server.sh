#!/bin/bash
# Starts the news server stand-in alone on 127.0.0.1 (port 8089 unless given).
set -e
cd "$(dirname "$0")"
mvn -B -q -pl stubs/server -am compile
mvn -B -q -pl stubs/server exec:java -Dexec.mainClass=stubs.server.NewsServer -Dexec.args="${1:-8089}"
