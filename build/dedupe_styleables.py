"""Drops the format of android: attributes and repeated <attr> lines inside one <declare-styleable> of an unpacked AAR's values (aapt v1 rejects them)."""
import os, re, sys

for folder, _, names in os.walk(sys.argv[1]):
    for name in names:
        path = os.path.join(folder, name)
        if 'values' not in folder or not name.endswith('.xml'):
            continue
        text = open(path, encoding='utf-8').read()

        def dedupe(match):
            seen = set()
            out = []
            for line in match.group(0).split('\n'):
                attr = re.search(r'<attr name="([^"]+)"\s*/>', line)
                if attr and attr.group(1) in seen:
                    continue
                if attr:
                    seen.add(attr.group(1))
                out.append(line)
            return '\n'.join(out)

        fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        fixed = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, fixed, flags=re.S)
        if fixed != text:
            open(path, 'w', encoding='utf-8').write(fixed)
