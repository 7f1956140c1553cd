#!/usr/bin/env bash
# Stand-in TLS material for the catalog and leaderboard stand-in server (stubs/java/stubs/server):
# a self-signed certificate for the app's three host names, a trust store holding it, and a
# JVM hosts file that points those names at this machine.
# usage: make-tls.sh <dir>
set -euo pipefail
DIR=$1
NAMES="games-catalog.example catalog.example leaderboard.example"
mkdir -p "$DIR"
echo "127.0.0.1 $NAMES" > "$DIR/hosts"
if [ -f "$DIR/truststore.p12" ]; then exit 0; fi
rm -f "$DIR"/*.p12 "$DIR"/server.pem
san=$(printf 'dns:%s,' $NAMES); san=${san%,}
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=games-catalog.example \
  -ext "SAN=$san" -storetype PKCS12 -keystore "$DIR/server.p12" -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias server -keystore "$DIR/server.p12" -storepass changeit -file "$DIR/server.pem"
keytool -importcert -noprompt -alias server -file "$DIR/server.pem" -storetype PKCS12 \
  -keystore "$DIR/truststore.p12" -storepass changeit
