set -e
mvn -q dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -DoutputDirectory=target
mkdir -p target/ids/values target/classes
# R.java's ids, pinned for aapt
awk 'BEGIN{print "<resources>"} /class [a-z]+ \{/{t=$5}
/static int/{n=$4; v=$6; sub(";", "", v); if (t == "style") gsub("_", ".", n)
if (t == "id") print "<item type=\"id\" name=\"" n "\"/>"
print "<public type=\"" t "\" name=\"" n "\" id=\"" v "\"/>"} END{print "</resources>"}' \
    src/main/java/com/example/pluggbrokapp/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
    -I target/android-all-*.jar -F target/app.ap_
javac -cp target/android-all-*.jar -d target/classes src/main/java/com/example/pluggbrokapp/*.java
