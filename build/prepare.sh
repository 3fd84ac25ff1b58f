#!/bin/bash
# Unpacks the Android libraries copied by Maven, makes R and the resources APK with Debian's aapt,
# and writes what the tests and the start command need to reach the backend stub on this machine.
set -e
T="$1"; B="$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar" "$T/generated-sources/r"
RES=(); PKGS=()
for f in "$T"/aars/* "$T"/test-aars/*; do
  out="$T/classes"; case "$f" in "$T"/test-aars/*) out="$T/test-classes";; esac
  case "$f" in
    *.jar) unzip -qo "$f" -d "$out" ;;
    *.aar)
      d="$T/aar/$(basename "$f" .aar)"; rm -rf "$d"; unzip -qo "$f" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
      if [ "$out" = "$T/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        RES+=(-S "$d/res")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      fi ;;
  esac
done
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${RES[@]}" -I "$FRAMEWORK" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -F "$T/resources.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.apk
android_merged_manifest=$(cd "$B" && pwd)/src/main/AndroidManifest.xml
android_custom_package=com.dranono.makemoneyonline
PROPS
# The backend's host names point at this machine; the stub serves them with a self-signed certificate
HOSTS="api.example earnings.example earning-backend.example earn-backend.example earn-server.example server.example rewards-server.example ip-api.com"
: > "$T/hosts"; for h in localhost $HOSTS; do echo "127.0.0.1 $h" >> "$T/hosts"; done
if [ ! -f "$T/stub-trust.p12" ]; then
  SAN=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done); SAN=${SAN%,}
  keytool -genkeypair -keystore "$T/stub-key.p12" -storetype PKCS12 -storepass changeit -alias stub \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend-stub -ext "SAN=$SAN" >/dev/null 2>&1
  keytool -exportcert -keystore "$T/stub-key.p12" -storepass changeit -alias stub -file "$T/stub.crt" >/dev/null 2>&1
  keytool -importcert -noprompt -keystore "$T/stub-trust.p12" -storetype PKCS12 -storepass changeit \
    -alias stub -file "$T/stub.crt" >/dev/null 2>&1
fi
