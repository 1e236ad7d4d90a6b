#!/usr/bin/env python3
# Stand-in for the government vehicle registry: GET /vehicle/<regno> answers that vehicle's record
# (JSON) from vehicles.json beside this file, or 404. Usage: python3 server.py [port]  (default 8765)
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "vehicles.json")) as f:
    VEHICLES = json.load(f)


class Registry(BaseHTTPRequestHandler):
    def do_GET(self):
        record = VEHICLES.get(self.path[len("/vehicle/"):]) if self.path.startswith("/vehicle/") else None
        body = json.dumps(record or {"error": "not found"}).encode()
        self.send_response(200 if record else 404)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8765), Registry).serve_forever()
