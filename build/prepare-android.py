#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

Maven copies the AAR dependencies to <buildDir>/aar but puts none on a class path. This script unzips each AAR,
puts its classes (classes.jar and libs/*.jar) into <buildDir>/classes,
runs Debian's aapt over the app's res and every AAR's res (R.java for the app and each library package, and the
resource apk), and writes the test_config.properties that Robolectric reads.
Usage: prepare-android.py <basedir> <buildDir>
"""
import glob
import io
import os
import re
import subprocess
import sys
import zipfile

base, build = sys.argv[1], sys.argv[2]
classes, test_classes = os.path.join(build, "classes"), os.path.join(build, "test-classes")
extracted, r_dir = os.path.join(build, "aar-x"), os.path.join(build, "generated-sources", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
apk = os.path.join(build, "resources.ap_")


def unzip_classes(jar_bytes, target):
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for name in jar.namelist():
            if not name.startswith("META-INF") and not name.endswith("/"):
                jar.extract(name, target)


res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(build, "aar", "*.aar"))):
    stem = os.path.basename(aar)[:-4]
    out = os.path.join(extracted, stem)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                unzip_classes(z.read(name), classes)
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

os.makedirs(r_dir, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
       "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", os.path.join(base, "src", "main", "res")]
for res in res_dirs:
    cmd += ["-S", res]
cmd += ["--extra-packages", ":".join(sorted(set(packages))), "-J", r_dir, "-F", apk]
subprocess.run(cmd, check=True)

config = os.path.join(test_classes, "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
            "android_custom_package=com.mivavio.peibao\n")
