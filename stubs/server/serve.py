#!/usr/bin/env python3
"""Stand-in for the app's HTTP hosts: serves the data files in data/ beside this script.

Not one of the real hosts. Routes, by path (queries are ignored):
  /discovery/<name>/                 status and headers from data/discovery/<name>.json, empty body
  /thumbor/<hash>/<W>x<H>/center/<source url>
                                     data/<path of the source url>, not resized
  anything else                      data/<path>, or data/<path>.html when <path> has no file
GET and HEAD. Usage: serve.py [--host 127.0.0.1] [--port 8080] [--data DIR]
"""
import argparse
import functools
import json
import os
import re
import urllib.parse
from http.server import SimpleHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
THUMBOR = re.compile(r'^/thumbor/[^/]+/\d+x\d+/(?:center/)?(.+)$')


class Handler(SimpleHTTPRequestHandler):
    extensions_map = dict(SimpleHTTPRequestHandler.extensions_map,
                          **{'.json': 'application/json', '.xml': 'application/xml',
                             '.wav': 'audio/wav', '.zip': 'application/zip', '.bin': 'application/octet-stream'})

    def do_GET(self):
        self.route(SimpleHTTPRequestHandler.do_GET)

    def do_HEAD(self):
        self.route(SimpleHTTPRequestHandler.do_HEAD)

    def route(self, serve_file):
        path = urllib.parse.urlsplit(self.path).path
        if path.startswith('/discovery/'):
            return self.discovery(path[len('/discovery/'):].strip('/'))
        match = THUMBOR.match(path)
        if match:
            # The source URL's scheme and host are dropped; the signature is not checked.
            path = self.path = '/' + re.sub(r'^https?:/+[^/]*', '', urllib.parse.unquote(match.group(1))).lstrip('/')
        file = self.translate_path(path)
        if os.path.isdir(file):
            return self.send_error(404)
        if not os.path.isfile(file) and os.path.isfile(file + '.html'):
            self.path = path + '.html'
        serve_file(self)

    def discovery(self, name):
        file = os.path.join(self.directory, 'discovery', name + '.json')
        if not re.fullmatch(r'[\w-]+', name) or not os.path.isfile(file):
            return self.send_error(404)
        with open(file) as f:
            answer = json.load(f)
        self.send_response(answer['status'])
        for key, value in answer.get('headers', {}).items():
            self.send_header(key, value)
        self.send_header('Content-Length', '0')
        self.end_headers()


def main():
    parser = argparse.ArgumentParser(description='HTTP stand-in for the app\'s hosts.')
    parser.add_argument('--host', default='127.0.0.1')
    parser.add_argument('--port', type=int, default=8080)
    parser.add_argument('--data', default=os.path.join(HERE, 'data'))
    args = parser.parse_args()
    data = os.path.abspath(args.data)

    server = ThreadingHTTPServer((args.host, args.port), functools.partial(Handler, directory=data))
    print('serving %s on http://%s:%d/' % (data, args.host, args.port), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    server.server_close()


if __name__ == '__main__':
    main()
