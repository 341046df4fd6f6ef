#!/bin/sh
# Stand-in for the company gateway's TLS set-up: a self-signed key for the backend stand-in (SAN: the five
# gateway names of EnterpriseConfigVm and every host in companies.json), a trust store holding its certificate
# and a hosts file mapping all those names to 127.0.0.1. Test-only passwords: "changeit".
# Usage: tls.sh <out dir> [companies.json]; out: server.p12, truststore.p12, hosts. Skips work already done.
set -e
out=${1:?usage: tls.sh <out dir> [companies.json]}
seed=${2:-$(dirname "$0")/companies.json}
names=$( (echo ga.gateway-a.example ga.gateway-b.example ga2.gateway-c.example ga.gateway-c.example ga.gateway-d.example localhost \
  | tr ' ' '\n'; grep -o 'https://[^"/:]*' "$seed" | sed 's#^https://##') | awk 'NF && !seen[$0]++')
mkdir -p "$out"
if [ -f "$out/server.p12" ] && [ -f "$out/truststore.p12" ] && [ -f "$out/hosts" ] \
  && [ "$(cat "$out/names" 2>/dev/null)" = "$names" ]; then exit 0; fi
rm -f "$out/server.p12" "$out/truststore.p12" "$out/server.crt" "$out/hosts" "$out/names"
san="ip:127.0.0.1$(for n in $names; do printf ',dns:%s' "$n"; done)"
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=backend stand-in" \
  -ext "SAN=$san" -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
keytool -exportcert -rfc -alias backend -keystore "$out/server.p12" -storepass changeit -file "$out/server.crt" 2>/dev/null
keytool -importcert -noprompt -alias backend -file "$out/server.crt" -keystore "$out/truststore.p12" \
  -storetype PKCS12 -storepass changeit >/dev/null 2>&1
for n in $names; do echo "127.0.0.1 $n"; done > "$out/hosts"
printf '%s\n' "$names" > "$out/names"
