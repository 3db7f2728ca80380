# Gets the splash library and the aars, makes R and the resources apk with aapt, then tests.
set -e
export JAVA_HOME=/usr/lib/jvm/temurin-25-jdk-amd64
npm i -s --legacy-peer-deps
mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies -DincludeTypes=aar
cd target
mkdir -p r lib test-classes/com/android/tools
n=../node_modules/react-native-splash-screen/android/src/main
cp -r $n/java/. r
cp -r $n lib/splash
rm lib/splash/res/values/refs.xml
for a in dependency/*; do unzip -qo $a -d lib/${a:11}; done
for d in lib/*; do
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d classes; done
  [ -d $d/res ] || continue
  grep -rl '<id name' $d/res | xargs -r sed -i 's/<id name/<item type="id" name/g'
  res="$res -S $d/res" pk=$pk:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml)
done
m=$PWD/../src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay -M $m -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $res --extra-packages ${pk:1} -J r -F res.apk
printf "android_merged_manifest=$m\nandroid_resource_apk=$PWD/res.apk" > test-classes/com/android/tools/test_config.properties
cd ..
mvn -B test
