#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Maven copies every AAR dependency into target/aar-files/ (maven-dependency-plugin). This script then
0. unpacks each into target/aar/<artifact>/;
1. puts each AAR's classes.jar and libs/*.jar on the class path, by unpacking them into target/classes;
2. copies each AAR's res/ to target/libres/, mended for Debian's aapt 1 and its API 29 framework-res
   (macros inlined, fractions typed, @id forward references declared, API 30+ framework names dropped);
3. runs aapt once over the app's res (first) and the libraries' res: R.java for the app, for every R package
   that the code imports and for every library package, plus target/resources.ap_ for Robolectric;
4. compiles the R classes into target/classes (constant ids: the code has `case R.id.x`);
5. writes com/android/tools/test_config.properties, through which Robolectric finds the resources, the assets and
   the manifest, merged with the libraries' as the Android build merges them (merge_manifest, merge_assets);
6. compiles build/kotlin-shim (see PsiElement.java there) for the Kotlin compiler's plugin path;
7. trims the staged copy of the Hilt component holder to the classes that are staged (see trim_component_holder);
8. writes target/hosts-N, the hosts file of each surefire fork, which runs the backend stand-in on its own address.
Steps 3-5 are skipped when their inputs did not change since the last run.

usage: android_prepare.py PROJECT_DIR [N: the third number of the tests' loopback addresses, 1 unless given]
"""
import glob, hashlib, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
ANDROID = '{http://schemas.android.com/apk/res/android}'
# R packages that the code holds itself (empty committed R.java files): never generated.
COMMITTED_R = {'me.greenlight.platform.configuration', 'me.greenlight.platform.dev.console.network'}
R_IMPORT = re.compile(r'^\s*import\s+((?:[a-z_]\w*\.)+)R(?:\.|\s|;|$)', re.M)
R_QUALIFIED = re.compile(r'(?<![\w.])((?:[a-z_]\w*\.)+)R\.(?:id|string|layout|drawable|color|styleable|anim|style|dimen|'
                         r'raw|plurals|font|array|animator|menu|mipmap|integer|attr|bool|xml|navigation)\.')
NEW_API_DIR = re.compile(r'-v(\d+)(?:-|$)')


def run(cmd, **kw):
    print('+', ' '.join(cmd[:3]), '...', flush=True)
    subprocess.run(cmd, check=True, **kw)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK_RES], check=True, capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))


def aar_dirs(target):
    for aar in glob.glob(os.path.join(target, 'aar-files', '*.aar')):
        out = os.path.join(target, 'aar', os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
    return sorted(d for d in glob.glob(os.path.join(target, 'aar', '*')) if os.path.isfile(os.path.join(d, 'AndroidManifest.xml')))


def unpack_classes(aars, classes):
    for d in aars:
        stamp = os.path.join(d, '.unpacked')
        if os.path.exists(stamp):
            continue
        for jar in [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar'))):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')
                                           or n.startswith('META-INF/services/') or n.endswith('.kotlin_module')])
        open(stamp, 'w').close()


def library_r_fields(aars):
    """{package: {(type, name)}}: the R fields that the libraries' classes read (R classes of a library build are
    not constant, so each read names its field). Each library package gets an R class with just those fields."""
    wanted = {}
    for d in aars:
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('.class'):
                        data = z.read(n)
                        if b'/R$' in data:
                            for cls, name in field_refs(data):
                                m = re.match(r'(.+)/R\$(\w+)$', cls)
                                if m:
                                    wanted.setdefault(m.group(1).replace('/', '.'), set()).add((m.group(2), name))
    return wanted


def field_refs(data):
    """(class, field name) of every field reference in a class file's constant pool."""
    count, i, idx = struct.unpack('>H', data[8:10])[0], 10, 1
    utf, classes, nat, refs = {}, {}, {}, []
    while idx < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            utf[idx] = data[i + 3:i + 3 + n]
            i += 3 + n
        elif tag in (7, 8, 16, 19, 20):
            if tag == 7:
                classes[idx] = struct.unpack('>H', data[i + 1:i + 3])[0]
            i += 3
        elif tag == 15:
            i += 4
        elif tag in (5, 6):
            i += 9
            idx += 1
        else:   # 3, 4, 9, 10, 11, 12, 17, 18
            a, b = struct.unpack('>HH', data[i + 1:i + 5])
            if tag == 9:
                refs.append((a, b))
            elif tag == 12:
                nat[idx] = (a, b)
            i += 5
        idx += 1
    return [(utf[classes[c]].decode(), utf[nat[t][0]].decode()) for c, t in refs]


def write_r(symbols, gen, pkg, keep=None):
    """R.java of one package from aapt's R.txt symbols; keep: the (type, name) pairs to write, else all.
    A kept name that aapt did not make (a resource of a newer framework) is written as 0, or as its app twin."""
    types = {}
    for typ, kind, name, value in symbols:
        if keep is None or (typ, name) in keep:
            types.setdefault(typ, []).append('        public static final %s %s = %s;' % (kind, name, value))
    if keep is not None:
        made = {(t, n): v for t, _, n, v in symbols}
        for typ, name in sorted(keep - set(made)):   # an android: attr of a styleable takes the index of its app twin
            types.setdefault(typ, []).append('        public static final int %s = %s;' % (
                name, made.get((typ, name.replace('_android_', '_')), '0')))
    out = os.path.join(gen, *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ in sorted(types):
            f.write('    public static final class %s {\n%s\n    }\n' % (typ, '\n'.join(types[typ])))
        f.write('}\n')
    return sorted(keep - {(t, n) for t, _, n, _ in symbols}) if keep is not None else []


def read_symbols(path):
    symbols = []
    for line in open(path):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        symbols.append((typ, kind, name, value))
    return symbols


def navigation_symbols(res, symbols):
    """aapt 1 has no `navigation` type: the navigation graphs stand in res/xml (NavInflater reads them with getXml),
    and R gets a `navigation` class with the ids of those whose root is <navigation>."""
    xml_ids = {name: (kind, value) for typ, kind, name, value in symbols if typ == 'xml'}
    graphs = []
    for path in sorted(glob.glob(os.path.join(res, 'xml', '*.xml'))):
        name = os.path.basename(path)[:-len('.xml')]
        if name in xml_ids and ET.parse(path).getroot().tag == 'navigation':
            graphs.append(('navigation', xml_ids[name][0], name, xml_ids[name][1]))
    return graphs


def manifest_package(path):
    return ET.parse(path).getroot().get('package')


def code_r_packages(src_dirs):
    pkgs = set()
    for src in src_dirs:
        for root, _, files in os.walk(src):
            for f in files:
                if f.endswith(('.kt', '.java')):
                    text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
                    pkgs.update(p[:-1] for p in R_IMPORT.findall(text))
                    pkgs.update(p[:-1] for p in R_QUALIFIED.findall(text))
    return pkgs


def mend_library_res(aars, libres, fw_attrs):
    """Copies the libraries' res folders, mended so that aapt 1 with an API 29 framework accepts them."""
    shutil.rmtree(libres, ignore_errors=True)
    macros, dirs = {}, []
    for d in aars:
        for f in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
            for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
    unknown_attr = re.compile(r'\s(?:android:)(\w+)="[^"]*"')
    for d in aars:
        res = os.path.join(d, 'res')
        if not os.path.isdir(res):
            continue
        out = os.path.join(libres, os.path.basename(d))
        for sub in sorted(os.listdir(res)):
            m = NEW_API_DIR.search(sub)
            if m and int(m.group(1)) >= 30:
                continue
            os.makedirs(os.path.join(out, sub), exist_ok=True)
            for name in os.listdir(os.path.join(res, sub)):
                src, dst = os.path.join(res, sub, name), os.path.join(out, sub, name)
                if not name.endswith('.xml'):
                    shutil.copyfile(src, dst)
                    continue
                text = open(src, encoding='utf-8').read()
                text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                if sub.startswith('values'):
                    text = mend_values(text, fw_attrs)
                else:
                    text = text.replace('"@id/', '"@+id/')
                    text = unknown_attr.sub(lambda m: m.group(0) if m.group(1) in fw_attrs or 'android:' not in m.group(0) else '', text)
                open(dst, 'w', encoding='utf-8').write(text)
        if os.path.isdir(out) and any(os.listdir(os.path.join(out, s)) for s in os.listdir(out)):
            dirs.append(out)
    return dirs


def mend_values(text, fw_attrs):
    text = re.sub(r'\s*<macro name="\w+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="(\w+)">\s*([-\d.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<dimen name="(\w+)">\s*([-\d.]+)\s*</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', text)
    # android: attrs inside a styleable take no format; those the API 29 framework lacks are dropped
    def styleable_attr(m):
        name = m.group(1)
        return '<attr name="android:%s"%s' % (name, m.group(2)) if name in fw_attrs else ''
    text = re.sub(r'<attr\b[^>]*?name="android:(\w+)"[^>]*?(/>|>)', styleable_attr, text)
    text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<font name="(\w+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in fw_attrs else '', text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*/>', lambda m: m.group(0) if m.group(1) in fw_attrs else '', text)
    return text


def digest(paths):
    h = hashlib.sha1()
    for p in filter(os.path.exists, paths):
        for root, dirs, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            dirs.sort()
            for f in sorted(files):
                fp = os.path.join(root, f)
                st = os.stat(fp)
                h.update(('%s %d %d\n' % (fp, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def merge_manifest(manifest, aars, out):
    """The part of the manifest merger that the app needs when it runs: each library's application components and
    meta-data (Firebase's init provider and component registrars, WorkManager's and the other startup initializers,
    Play services' version, ...) join the app's manifest. The app's own entries win, the first library's entry of a
    name is kept and later ones add their meta-data to it; an entry that the app's manifest marks tools:node="remove"
    is left out; ${applicationId} becomes the app's package and relative class names take their library's package."""
    tools = '{http://schemas.android.com/tools}'
    ET.register_namespace('android', ANDROID[1:-1])
    ET.register_namespace('tools', tools[1:-1])
    tree = ET.parse(manifest)
    app_pkg = tree.getroot().get('package')
    app = tree.getroot().find('application')
    seen = {(c.tag, c.get(ANDROID + 'name')): c for c in app}
    # tools:node="remove" in the app's manifest drops that library entry (e.g. an androidx startup initializer)
    removed = {(e.tag, e.get(ANDROID + 'name')) for e in app.iter() if e.get(tools + 'node') == 'remove'}
    for parent in list(app.iter()):
        for e in list(parent):
            if e.get(tools + 'node') == 'remove':
                parent.remove(e)
    for d in aars:
        lib = ET.parse(os.path.join(d, 'AndroidManifest.xml')).getroot()
        lib_app = lib.find('application')
        for c in ([] if lib_app is None else list(lib_app)):
            if c.tag not in ('activity', 'activity-alias', 'service', 'receiver', 'provider', 'meta-data'):
                continue
            for parent in c.iter():
                for e in list(parent):
                    if (e.tag, e.get(ANDROID + 'name')) in removed:
                        parent.remove(e)
            for e in c.iter():
                for k in (ANDROID + 'name', ANDROID + 'targetActivity'):
                    if e.get(k, '').startswith('.') and e.tag != 'meta-data':
                        e.set(k, lib.get('package') + e.get(k))
            key = (c.tag, c.get(ANDROID + 'name'))
            if key not in seen:
                app.append(c)
                seen[key] = c
            else:
                names = {m.get(ANDROID + 'name') for m in seen[key].findall('meta-data')}
                seen[key].extend(m for m in c.findall('meta-data') if m.get(ANDROID + 'name') not in names)
    for e in app.iter():
        for k, v in list(e.attrib.items()):
            if k.startswith(tools):
                del e.attrib[k]
            elif '${applicationId}' in v:
                e.set(k, v.replace('${applicationId}', app_pkg))
    tree.write(out, encoding='utf-8', xml_declaration=True)
    return out


def merge_assets(dirs, out):
    """The libraries' assets (threetenabp's time-zone database, ...) and the app's, merged as the Android build does;
    the app's win."""
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for d in dirs:
        if os.path.isdir(d):
            shutil.copytree(d, out, dirs_exist_ok=True)
    return out


def trim_component_holder(staged):
    """The holder names every module and injector of the app; while parts of src/main/java are still out of the
    build, its staged copy leaves out the names whose classes are not staged (a no-op once all are in)."""
    path = os.path.join(staged, 'me', 'greenlight', 'GreenlightApplication_HiltComponents.java')
    if not os.path.exists(path):
        return
    declared = set()
    for f in glob.glob(os.path.join(staged, '**', '*.[jk][at]*'), recursive=True):
        text = open(f, errors='ignore').read()
        pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
        for name in re.findall(r'\b(?:class|object|interface)\s+(\w+)', text):
            declared.add((pkg.group(1) if pkg else '') + '.' + name)
    text = open(path).read()
    own = lambda fq: fq.startswith(('me.greenlight.', 'com.drameza.'))
    gone, imported = set(), set()
    for fq in re.findall(r'^import ([\w.]+);', text, re.M):
        imported.add(fq.rsplit('.', 1)[1])
        if own(fq) and fq not in declared:
            gone.add(fq.rsplit('.', 1)[1])
            text = text.replace('import %s;\n' % fq, '')

    def absent(ref):                            # X, X.Inner, or pkg.X.Inner
        parts = ref.split('.')
        i = next(i for i, p in enumerate(parts) if p[:1].isupper())
        if i == 0:                              # imported, or of the holder's own package
            return parts[0] in gone or parts[0] not in imported and 'me.greenlight.' + parts[0] not in declared
        return own(ref) and '.'.join(parts[:i + 1]) not in declared
    text = re.sub(r'^ +([\w.]+)\.class,?\n', lambda m: '' if absent(m.group(1)) else m.group(0), text, flags=re.M)
    text = re.sub(r',(\n +\})', r'\1', text)
    text = re.sub(r'(class \w+ implements )([^{]+)\{', lambda m: m.group(1) + ',\n      '.join(
        r for r in (x.strip() for x in m.group(2).split(',')) if not absent(r)) + ' {', text)
    open(path, 'w').write(text)


def main():
    project = os.path.abspath(sys.argv[1])
    net = sys.argv[2] if len(sys.argv) > 2 else '1'
    target = os.path.join(project, 'target')
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    res = os.path.join(project, 'src', 'main', 'res')
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    aars = aar_dirs(target)
    merged = merge_manifest(manifest, aars, os.path.join(target, 'AndroidManifest.xml'))
    assets = merge_assets([os.path.join(d, 'assets') for d in aars] + [os.path.join(project, 'src', 'main', 'assets')],
                          os.path.join(target, 'merged-assets'))
    os.makedirs(classes, exist_ok=True)
    unpack_classes(aars, classes)

    app_pkg = manifest_package(manifest)
    pkgs = code_r_packages([os.path.join(project, 'src', 'main', 'java'), os.path.join(project, 'stubs')])
    pkgs -= COMMITTED_R | {app_pkg, 'android'}
    stamp_file = os.path.join(target, 'android_prepare.stamp')
    stamp = ' '.join(sorted(pkgs)) + digest([res, manifest, assets, __file__] + [os.path.join(d, 'res') for d in aars])
    ap = os.path.join(target, 'resources.ap_')
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.exists(ap):
        print('android resources up to date')
    else:
        lib_res = mend_library_res(aars, os.path.join(target, 'libres'), framework_attrs())
        gen = os.path.join(target, 'generated-sources', 'r')
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '--output-text-symbols', target, '-F', ap, '-M', merged, '-A', assets, '-I', FRAMEWORK_RES,
               '--auto-add-overlay', '--no-version-vectors', '-S', res]
        for d in lib_res:
            cmd += ['-S', d]
        run(cmd)
        symbols = read_symbols(os.path.join(target, 'R.txt'))
        symbols += navigation_symbols(res, symbols)
        shutil.rmtree(gen)
        for pkg in sorted(pkgs | {app_pkg}):     # the app's R packages: every resource, constant
            write_r(symbols, gen, pkg)
        for pkg, keep in sorted(library_r_fields(aars).items()):
            if pkg not in pkgs and pkg != app_pkg:
                for typ, name in write_r(symbols, gen, pkg, keep):
                    print('note: %s.R.%s.%s is not made by aapt 1 here' % (pkg, typ, name))
        sources = sorted(glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True))
        with open(os.path.join(target, 'r-sources.txt'), 'w') as f:
            f.write('\n'.join(sources) + '\n')
        run(['javac', '-J-Xmx3g', '-nowarn', '-g:none', '-encoding', 'UTF-8', '-proc:none', '-d', classes,
             '@' + os.path.join(target, 'r-sources.txt')])
        open(stamp_file, 'w').write(stamp)
    shim = os.path.join(target, 'kotlin-plugins', 'shim')
    if not os.path.isdir(shim):
        run(['javac', '-d', shim] + glob.glob(os.path.join(project, 'build', 'kotlin-shim', '**', '*.java'), recursive=True))
    trim_component_holder(os.path.join(target, 'staged-src'))
    # surefire's forks (the pom's forkCount) each run the backend stand-in on their own loopback address: a hosts file each
    hosts = open(os.path.join(project, 'stubs', 'backend', 'hosts')).read()
    for n in (1, 2):
        open(os.path.join(target, 'hosts-%d' % n), 'w').write(hosts.replace('\n127.0.0.1 ', '\n127.0.%s.%d ' % (net, n)))
    os.makedirs(os.path.join(test_classes, 'com', 'android', 'tools'), exist_ok=True)
    with open(os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n'
                % (merged, ap, assets, manifest_package(manifest)))


if __name__ == '__main__':
    main()
