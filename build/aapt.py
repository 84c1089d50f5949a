"""Makes R (for the app and every AAR package) and the resource APK with Debian's aapt 1, and the
test_config.properties that tells Robolectric where they are. Run from the repository root:
python3 build/aapt.py TARGET_DIR"""
import glob, os, re, subprocess, sys

root = os.getcwd()
target = os.path.abspath(sys.argv[1])
framework = "/usr/share/android-framework-res/framework-res.apk"
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
# Packages whose R the app's own code imports, besides the manifest's package.
own_packages = ["com.daltatix.yhyyb.game.bussiness", "com.talratra.guang", "com.talratra.guang.adsource.baidusource"]


def rewrite(path, fix):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    new = fix(text)
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)


def fix_values(text):
    # aapt 1 knows no <id name=".."/> and refuses an attr twice in one styleable or a format on android: attrs.
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)

    def styleable(m):
        seen, out = set(), []
        for part in re.split(r"(<attr\b[^>]*?(?:/>|>.*?</attr>))", m.group(0), flags=re.S):
            n = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
            if n:
                if n.group(1) in seen:
                    continue
                seen.add(n.group(1))
                if n.group(1).startswith("android:"):
                    part = re.sub(r'\s+format="[^"]*"', "", part)
            out.append(part)
        return "".join(out)

    return re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)


def fix_layout(text):
    return text.replace('"@id/', '"@+id/')


res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(root, "build/androidx/target/aar/*"))):
    res = os.path.join(aar, "res")
    if os.path.isdir(res) and os.listdir(res):
        for path in glob.glob(os.path.join(res, "values*/*.xml")):
            rewrite(path, fix_values)
        for path in glob.glob(os.path.join(res, "layout*/*.xml")):
            rewrite(path, fix_layout)
        res_dirs.append(res)
    with open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8") as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    if package not in packages:
        packages.append(package)

gen = os.path.join(target, "generated-sources/r")
os.makedirs(gen, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", os.path.join(root, "src/main/res")]
for res in res_dirs:
    command += ["-S", res]
command += ["-I", framework, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
            "--extra-packages", ":".join(own_packages + packages)]
subprocess.run(command, check=True)

config = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n"
            f"android_merged_manifest={manifest}\nandroid_custom_package=com.daltatix.yhyyb\n")
