#!/bin/bash
# Starts the app in Robolectric (its host here): build/start.sh [deep link]
# Prints the visible screen's texts and saves target/screen.png.
cd "$(dirname "$0")/.."
mvn -B -ntp -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.link="${1:-}" -DtrimStackTrace=false
