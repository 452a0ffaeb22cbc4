#!/usr/bin/env python3
"""Android resource + AAR preparation for a Maven build without the Android SDK.

Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin wrote the
ordered AAR lists (build-classpath goal, includeTypes=aar). It
  1. extracts classes.jar (and libs/*.jar) of every AAR into target/classes
     (test-only AARs, e.g. androidx.test:monitor, into target/test-classes), so kapt,
     kotlinc, javac and surefire all see them;
  2. copies each AAR's res/ into target/android/lib-res/NNN-name/ (NNN = pom order = aapt
     overlay priority), rewritten for aapt v1 and the API 29 framework-res.apk:
       - drops -vNN folders above --max-api (29)      (values-v31 etc: android:lStar,
                                                        @android:color/system_*)
       - <id name="x"/>            -> <item type="id" name="x"/>
       - <attr format=".." name="android:x"/> inside styleables -> no format
       - <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction">
       - <attr name="android:lStar"/> -> <attr name="android_lStar" format="float"/>
         (same R field name ColorStateListItem_android_lStar, which androidx.core reads)
       - "@id/x" in layouts etc    -> "@+id/x"  (aapt2 allows forward references)
       - <macro> definitions removed, @macro/x references substituted (Material >= 1.9)
  3. copies src/main/res to target/android/res (same rewrites), turning data-binding
     layouts (<layout><data/>ROOT</layout>) into plain layouts with the tags generated
     *BindingImpl classes expect ("layout/<name>_0" on the root, "binding_N" in document
     order on views with @{..} expressions; the expressions are removed);
  4. runs Debian's aapt (v1) against framework-res.apk: R.java for the app package and
     every library package that has resources (--extra-packages) into
     target/generated-sources/r, library R classes trimmed to their AAR's R.txt, and the
     resource apk target/android/resources.ap_;
  5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
     (binary resources mode): android_merged_manifest, android_resource_apk,
     android_custom_package (+ android_merged_assets).
"""
import argparse, os, re, shutil, subprocess, sys, zipfile
import xml.dom.minidom as minidom

ANDROID_NS = "http://schemas.android.com/apk/res/android"


def read_list(path):
    if not path or not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")] if text else []


def extract_jar(zf_bytes_or_path, dest):
    with zipfile.ZipFile(zf_bytes_or_path) as jar:
        for info in jar.infolist():
            name = info.filename
            if name.endswith("/") or name == "META-INF/MANIFEST.MF" or name.startswith("META-INF/") and name.endswith((".SF", ".RSA", ".DSA")):
                continue
            target = os.path.join(dest, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with jar.open(info) as src, open(target, "wb") as out:
                shutil.copyfileobj(src, out)


def extract_aar_classes(aar, dest):
    import io
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                extract_jar(io.BytesIO(z.read(name)), dest)


VQUAL = re.compile(r"-v(\d+)$")
ID_TAG = re.compile(rb'<id\s+name="([^"]+)"\s*/>')
ATTR_TAG = re.compile(rb'<attr\b[^>]*>')
FORMAT_ATTR = re.compile(rb'\s+format="[^"]*"')
FRACTION_DIMEN = re.compile(rb'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>')


def forward_ids(data):
    """aapt2 accepts "@id/x" before x is declared later in the file; aapt v1 wants "@+id/x"."""
    return data.replace(b'"@id/', b'"@+id/')


def sanitize_values(data):
    """values/*.xml written for aapt2 -> accepted by aapt v1."""
    # aapt v1 knows <item type="id" name=.../> but not the short <id name=.../>
    data = ID_TAG.sub(rb'<item type="id" name="\1"/>', data)
    # aapt2 takes a fraction in <dimen> (Material 3: <dimen name="m3_fab_corner_size">30%</dimen>)
    data = FRACTION_DIMEN.sub(rb'<item name="\1" type="dimen" format="fraction">\2</item>', data)
    # API 31 attr missing from an older framework-res.apk: keep the R field name
    # (ColorStateListItem_android_lStar) with a local attr of the same field name
    data = data.replace(b'<attr name="android:lStar"/>', b'<attr name="android_lStar" format="float"/>')
    # a framework attr re-declared with a format inside a styleable: aapt v1 says
    # "Attribute android:X has already been defined"; drop the format
    def fix_attr(m):
        tag = m.group(0)
        return FORMAT_ATTR.sub(b"", tag) if b'name="android:' in tag else tag
    return ATTR_TAG.sub(fix_attr, data)


def copy_lib_res(aar, dest, max_api):
    """Copy res/ of an AAR, sanitised for aapt v1 + an old framework-res.apk. Returns package or None."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
        m = re.search(r'package\s*=\s*"([^"]+)"', manifest)
        pkg = m.group(1) if m else None
        has_res = False
        for name in names:
            if not name.startswith("res/") or name.endswith("/"):
                continue
            parts = name.split("/")
            if len(parts) != 3:
                continue
            folder = parts[1]
            vm = VQUAL.search(folder)
            if vm and int(vm.group(1)) > max_api:
                continue
            data = z.read(name)
            if folder.startswith("values") and name.endswith(".xml"):
                data = sanitize_values(data)
            elif name.endswith(".xml"):
                data = forward_ids(data)
            target = os.path.join(dest, "res", folder, parts[2])
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as out:
                out.write(data)
            has_res = True
        rtxt = z.read("R.txt").decode("utf-8").strip() if "R.txt" in names else ""
    symbols = set()
    for line in rtxt.splitlines():
        f = line.split()
        if len(f) >= 3:
            symbols.add((f[1], f[2]))
    return pkg, has_res, bool(rtxt) or has_res, symbols


def strip_databinding_layout(src, dst, layout_name):
    """<layout> wrapper -> plain layout, as the data-binding compiler does before aapt."""
    doc = minidom.parse(src)
    layout = doc.documentElement
    if layout.tagName != "layout":
        shutil.copyfile(src, dst)
        return False
    ns_attrs = {k: v for k, v in layout.attributes.items() if k.startswith("xmlns")}
    root = None
    for child in list(layout.childNodes):
        if child.nodeType == child.ELEMENT_NODE:
            if child.tagName == "data":
                continue
            root = child
    if root is None:
        raise SystemExit("%s: <layout> without a view root" % src)
    for k, v in ns_attrs.items():
        if not root.hasAttribute(k):
            root.setAttribute(k, v)
    if not root.hasAttribute("xmlns:android"):
        root.setAttribute("xmlns:android", ANDROID_NS)
    counter = [1]

    def is_expr(v):
        v = v.strip()
        return v.startswith("@{") or v.startswith("@={")

    def walk(el, is_root):
        exprs = [k for k, v in el.attributes.items() if is_expr(v)]
        for k in exprs:
            el.removeAttribute(k)
        if is_root:
            el.setAttribute("android:tag", "layout/%s_0" % layout_name)
        elif exprs and el.tagName != "include":
            # views with expressions are numbered binding_1.. in document order; an <include>
            # keeps no tag (its own root carries layout/<included>_0), views with only an id
            # are found through sViewsWithIds
            el.setAttribute("android:tag", "binding_%d" % counter[0])
            counter[0] += 1
        for c in el.childNodes:
            if c.nodeType == c.ELEMENT_NODE:
                walk(c, False)

    walk(root, True)
    out = minidom.Document()
    out.appendChild(root)
    with open(dst, "w", encoding="utf-8") as f:
        f.write(out.toxml(encoding="utf-8").decode("utf-8"))
    return True


MACRO_DEF = re.compile(rb'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
MACRO_REF = re.compile(rb'@macro/([A-Za-z0-9_.]+)')


def expand_macros(res_roots):
    """aapt2's <macro name="x">value</macro> (Material >= 1.9) is unknown to aapt v1:
    remove the definitions and substitute every @macro/x reference textually."""
    files = []
    for root in res_roots:
        for dirpath, _, names in os.walk(root):
            files += [os.path.join(dirpath, n) for n in names if n.endswith(".xml")]
    macros, contents = {}, {}
    for f in files:
        with open(f, "rb") as fh:
            data = fh.read()
        if b"<macro" in data:
            for m in MACRO_DEF.finditer(data):
                macros.setdefault(m.group(1), m.group(2).strip())
            data = MACRO_DEF.sub(b"", data)
            contents[f] = data
        elif b"@macro/" in data:
            contents[f] = data
    if not macros and not contents:
        return 0

    def resolve(name, depth=0):
        v = macros[name]
        if depth > 20:
            raise SystemExit("macro loop at %s" % name.decode())
        return MACRO_REF.sub(lambda m: resolve(m.group(1), depth + 1), v)

    resolved = {k: resolve(k) for k in macros}
    for f, data in contents.items():
        def sub(m):
            if m.group(1) not in resolved:
                raise SystemExit("%s: unknown macro %s" % (f, m.group(1).decode()))
            return resolved[m.group(1)].replace(b'"', b"&quot;")
        with open(f, "wb") as fh:
            fh.write(MACRO_REF.sub(sub, data))
    return len(macros)


CLASS_RE = re.compile(r"public static final class (\w+)\s*\{")
MEMBER_RE = re.compile(r"public static final int(\[\])?\s+(\w+)\s*=\s*(\{[^}]*\}|[^;]+);")


def trim_r(path, keep):
    """Library R class -> only the symbols of that library's R.txt (AGP generates library R
    classes the same way); the ids stay those of the one resource table aapt built."""
    src = re.sub(r"/\*.*?\*/", "", open(path, encoding="utf-8").read(), flags=re.S)
    pkg = re.search(r"^package\s+([\w.]+);", src, re.M).group(1)
    classes = list(CLASS_RE.finditer(src))
    out = ["/* generated by aapt, trimmed to R.txt by tools/android_res.py */", "package %s;" % pkg, "",
           "public final class R {"]
    for i, m in enumerate(classes):
        rtype = m.group(1)
        body = src[m.end(): classes[i + 1].start() if i + 1 < len(classes) else len(src)]
        members = [mm for mm in MEMBER_RE.finditer(body) if (rtype, mm.group(2)) in keep]
        if not members:
            continue
        out.append("    public static final class %s {" % rtype)
        for mm in members:
            value = " ".join(mm.group(3).split())
            out.append("        public static final int%s %s = %s;" % (mm.group(1) or "", mm.group(2), value))
        out.append("    }")
    out.append("}")
    with open(path, "w", encoding="utf-8") as f:
        f.write("\n".join(out) + "\n")


def copy_app_res(src_res, dst_res):
    n = 0
    for folder in sorted(os.listdir(src_res)):
        sdir = os.path.join(src_res, folder)
        if not os.path.isdir(sdir):
            continue
        ddir = os.path.join(dst_res, folder)
        os.makedirs(ddir, exist_ok=True)
        for f in sorted(os.listdir(sdir)):
            s, d = os.path.join(sdir, f), os.path.join(ddir, f)
            if folder.startswith("layout") and f.endswith(".xml"):
                n += strip_databinding_layout(s, d, f[:-4])
                with open(d, "rb") as fh:
                    data = fh.read()
                with open(d, "wb") as fh:
                    fh.write(forward_ids(data))
            elif folder.startswith("values") and f.endswith(".xml"):
                with open(s, "rb") as fh:
                    data = fh.read()
                with open(d, "wb") as fh:
                    fh.write(sanitize_values(data))
            elif f.endswith(".xml"):
                with open(s, "rb") as fh:
                    data = fh.read()
                with open(d, "wb") as fh:
                    fh.write(forward_ids(data))
            else:
                shutil.copyfile(s, d)
    return n


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--basedir", required=True)
    ap.add_argument("--aar-main", required=True, help="build-classpath output, runtime scope, type aar")
    ap.add_argument("--aar-all", required=True, help="build-classpath output, test scope, type aar")
    ap.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
    ap.add_argument("--aapt", default="aapt")
    ap.add_argument("--max-api", type=int, default=29)
    ap.add_argument("--min-sdk", default="21")
    ap.add_argument("--target-sdk", default="35")
    ap.add_argument("--app-packages", default="",
                    help="':'-separated packages of the app's own modules that read R from src/main/res")
    ap.add_argument("--full-library-r", action="store_true",
                    help="keep every symbol in library R classes (default: only those in the AAR's R.txt, as AGP does)")
    a = ap.parse_args()

    base = os.path.abspath(a.basedir)
    target = os.path.join(base, "target")
    work = os.path.join(target, "android")
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    gen = os.path.join(target, "generated-sources", "r")
    for d in (os.path.join(work, "lib-res"), os.path.join(work, "res"), gen):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(work, exist_ok=True)

    main_aars = read_list(a.aar_main)
    test_aars = [p for p in read_list(a.aar_all) if p not in set(main_aars)]

    for aar in main_aars:
        extract_aar_classes(aar, classes)
    for aar in test_aars:
        extract_aar_classes(aar, test_classes)

    res_dirs, packages, symbols = [], [], {}
    for i, aar in enumerate(main_aars):
        dest = os.path.join(work, "lib-res", "%03d-%s" % (i, os.path.basename(aar)[:-4]))
        pkg, has_res, wants_r, syms = copy_lib_res(aar, dest, a.max_api)
        if has_res:
            res_dirs.append(os.path.join(dest, "res"))
        if wants_r and pkg:
            if pkg not in packages:
                packages.append(pkg)
            symbols.setdefault(pkg, set()).update(syms)

    app_res = os.path.join(work, "res")
    os.makedirs(app_res, exist_ok=True)
    src_res = os.path.join(base, "src", "main", "res")
    nbind = copy_app_res(src_res, app_res) if os.path.isdir(src_res) else 0

    nmacro = expand_macros([app_res] + res_dirs)

    manifest_src = os.path.join(base, "src", "main", "AndroidManifest.xml")
    mtext = open(manifest_src, encoding="utf-8").read()
    app_pkg = re.search(r'package\s*=\s*"([^"]+)"', mtext).group(1)
    if "<uses-sdk" not in mtext:
        mtext = re.sub(r"(<manifest\b[^>]*>)", r'\1\n    <uses-sdk android:minSdkVersion="%s" android:targetSdkVersion="%s" />' % (a.min_sdk, a.target_sdk), mtext, count=1)
    manifest = os.path.join(work, "AndroidManifest.xml")
    open(manifest, "w", encoding="utf-8").write(mtext)

    apk = os.path.join(work, "resources.ap_")
    cmd = [a.aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-m", "-M", manifest, "-I", a.framework, "-J", gen, "-F", apk, "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    extra = [p for p in packages if p != app_pkg]
    own = [p for p in a.app_packages.split(":") if p and p != app_pkg and p not in extra]
    if extra or own:
        cmd += ["--extra-packages", ":".join(extra + own)]
    os.makedirs(gen, exist_ok=True)
    with open(os.path.join(work, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    r = subprocess.run(cmd)
    if r.returncode != 0:
        sys.exit("aapt failed (%d); command in %s" % (r.returncode, os.path.join(work, "aapt-command.txt")))

    if not a.full_library_r:
        for pkg in extra:
            if symbols.get(pkg):
                trim_r(os.path.join(gen, *pkg.split("."), "R.java"), symbols[pkg])

    cfg_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % app_pkg)
    print("android_res: %d AARs (+%d test), %d res dirs, %d R packages, %d data-binding layouts, %d macros"
          % (len(main_aars), len(test_aars), len(res_dirs), len(extra) + 1, nbind, nmacro))


if __name__ == "__main__":
    main()
