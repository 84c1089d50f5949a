"""Opens each AAR that maven-dependency-plugin copied: AAR/NAME/{res,AndroidManifest.xml} for aapt, and the
classes (classes.jar and libs/*.jar) into this module's target/classes."""
import glob, io, os, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)


def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")
                                      and not entry.startswith("META-INF/services/")):
                continue
            jar.extract(entry, classes)


for path in sorted(glob.glob(os.path.join(target, "aar-files", "*.aar"))):
    name = os.path.basename(path)[:-4]
    out = os.path.join(target, "aar", name)
    with zipfile.ZipFile(path) as aar:
        for entry in aar.namelist():
            if entry.startswith("res/") or entry == "AndroidManifest.xml":
                aar.extract(entry, out)
            elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                unpack_jar(aar.read(entry))
